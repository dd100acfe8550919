/*
 * Binds the header row's title TextView once, when the holder is created.
 */
package app.lessons.ui

import android.view.View
import android.widget.TextView
import com.ou.wc.R

class HeaderViewHolder(view: View) : app.section.ItemViewHolder(view) {
    val titleView: TextView = view.findViewById(R.id.titleHeaderView)!!
}
