/*
 * Caches a row's single text view at construction; a layout lacking that id throws.
 */
package app.ui.holder

import android.view.View
import android.widget.TextView
import app.ui.adapter.BaseViewHolder
import com.ou.wc.R

class SimpleViewHolder(view: View) : BaseViewHolder(view) {
    @JvmField
    val label: TextView

    init {
        label = view.findViewById(R.id.textview)!!
    }
}
