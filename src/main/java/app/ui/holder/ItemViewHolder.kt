/*
 * Holds a list row's title, subtitle and tag views, each looked up once at construction.
 */
package app.ui.holder

import android.view.View
import android.widget.TextView
import app.ui.adapter.BaseViewHolder
import com.ou.android.customui.WrapLineView
import com.ou.wc.R

class ItemViewHolder(view: View) : BaseViewHolder(view) {
    @JvmField
    val titleView: TextView
    @JvmField
    val subtitleView: TextView
    @JvmField
    val tagsView: WrapLineView

    init {
        // Lookups are forced non-null, so a layout missing any of these ids throws here.
        titleView = view.findViewById(R.id.list_title)!!
        subtitleView = view.findViewById(R.id.list_subtitle)!!
        tagsView = view.findViewById(R.id.list_tags)!!
    }
}
