/*
 * Row holder that looks up its title, subtitle and wrap-line views once, at construction; a layout
 * missing any of these ids throws there.
 */
package app.ui.holder

import android.view.View
import android.widget.TextView
import com.ou.android.customui.WrapLineView
import sections.SectionItemHolder
import com.ou.wc.R

class ResultViewHolder(view: View): SectionItemHolder(view) {
    val titleView: TextView = view.findViewById(R.id.title)!!
    val subtitleView: TextView = view.findViewById(R.id.subtitle)!!
    val wrapLineView: WrapLineView = view.findViewById(R.id.wrap_line_view)!!
}
