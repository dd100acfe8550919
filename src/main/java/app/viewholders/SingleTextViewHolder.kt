/*
 * Holds the one label view of a text-only item row; construction throws if that id is missing.
 */
package app.viewholders

import android.view.View
import android.widget.TextView

import com.ou.wc.R

import app.section.ItemViewHolder

class SingleTextViewHolder(view: View) : ItemViewHolder(view) {
    val label: TextView = view.findViewById<TextView>(R.id.single_text_item_label)!!
}
