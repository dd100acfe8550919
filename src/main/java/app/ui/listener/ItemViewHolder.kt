/*
 * Holds a list row's view and caches its R.id.text_view TextView as label, so binding need not
 * search the row again.
 */
package app.ui.listener

import android.view.View
import android.widget.TextView
import app.ui.adapter.BaseViewHolder
import com.ou.wc.R

class ItemViewHolder : BaseViewHolder {

    val label: TextView

    constructor(view: View) : super(view) {
        label = view.findViewById<View>(R.id.text_view) as TextView
    }
}
