/*
 * Holds a list row's title, subtitle, date and tags views, looked up once per holder so that
 * rebinding reuses them instead of searching again.
 */
package app.lessons.ui

import android.view.View
import android.widget.TextView
import com.ou.android.customui.WrapLineView
import com.ou.wc.R

class ItemViewHolder(view: View) : app.section.ItemViewHolder(view) {
    val titleView: TextView = view.findViewById(R.id.titleView)!!
    val subtitleView: TextView = view.findViewById(R.id.subtitleView)!!
    val dateView: TextView = view.findViewById(R.id.dateView)!!

    val tagsView: WrapLineView = view.findViewById(R.id.tagsView)!!
}
