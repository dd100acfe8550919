package app.ui.adapter

/**
 * The row holder type of [SimpleListAdapter] under the name its Kotlin users give it.
 */
typealias ListViewHolder = ViewHolder
