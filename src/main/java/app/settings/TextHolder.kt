/*
 * Holds the TextView found once in a list row; construction throws if that view is missing or not
 * a TextView.
 */
package app.settings

import android.view.View
import android.widget.TextView
import app.ui.adapter.ListViewHolder

class TextHolder(view: View) : ListViewHolder() {
    val textView: TextView

    init {
        val findViewById = view.findViewById<View>(2131297141)
        this.textView = findViewById as TextView
    }
}
