package app.ui.adapter

/**
 * The row holder type of [SimpleListAdapter] under the name its Kotlin holders give it.
 */
typealias BaseViewHolder = ViewHolder
