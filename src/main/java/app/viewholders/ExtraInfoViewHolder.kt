/*
 * Caches the title, subtitle, detail and tag-line child views of one item row, so binding code can
 * fill them without repeated lookups; each lookup uses !!, so construction throws if any of the
 * four ids is missing.
 */
package app.viewholders

import android.view.View
import android.widget.TextView

import com.ou.android.customui.WrapLineView
import com.ou.wc.R

import app.section.ItemViewHolder

class ExtraInfoViewHolder(view: View) : ItemViewHolder(view) {
    val titleView: TextView = view.findViewById<TextView>(R.id.extra_info_item_title)!!
    val subtitleView: TextView =
        view.findViewById<TextView>(R.id.extra_info_item_subtitle)!!
    val detailView: TextView = view.findViewById<TextView>(R.id.extra_info_item_detail)!!
    val tagLinesView: WrapLineView =
        view.findViewById<WrapLineView>(R.id.extra_info_item_tag_lines)!!
}
