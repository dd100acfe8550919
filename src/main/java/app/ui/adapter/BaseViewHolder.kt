package app.ui.adapter

/**
 * The row holder type of the sectioned RecyclerView adapters (app.section.SectionedAdapter) under
 * the name their Kotlin holders (app.ui.holder.ItemViewHolder, SimpleViewHolder) give it.
 */
typealias BaseViewHolder = app.section.ItemViewHolder
