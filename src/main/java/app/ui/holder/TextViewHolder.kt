/*
 * Row holder that finds its single text view once; a missing id throws at construction.
 */
package app.ui.holder

import android.view.View
import android.widget.TextView
import sections.SectionItemHolder
import com.ou.wc.R

class TextViewHolder(view: View): SectionItemHolder(view) {
    val titleView: TextView = view.findViewById(R.id.text)!!
}
