/*
 * Base list adapter that inflates one row layout for each new row, keeps a holder in the row
 * view's tag and reads that holder back when the list hands in a recycled view. Subclasses supply
 * holder creation and binding, and the data list is read directly for counts and items.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

abstract class SimpleListAdapter<VH : ListViewHolder>(val layoutResId: Int,
                                                      val context: Context,
                                                      val datas: List<*>) : BaseAdapter() {

    final override fun getCount(): Int {
        return datas.size
    }

    final override fun getItem(position: Int): Any? {
        // Items may be null, since datas is a List of any element type.
        return datas[position]
    }

    final override fun getItemId(position: Int): Long {
        // The id is just the position, so an id follows the slot rather than the item when the
        // data changes.
        return position.toLong()
    }

    /** Builds a row's holder; subclasses override this or onCreateHolder, the name some rows use. */
    open fun createViewHolder(view: View): VH = onCreateHolder(view)

    /**
     * Default throws, so a subclass must override this or createViewHolder before any row is
     * inflated.
     */
    open fun onCreateHolder(view: View): VH =
        throw UnsupportedOperationException("the adapter builds no row holder")

    /** Binds a row; subclasses override this or onBindHolder, the name some rows use. */
    open fun bindView(holder: VH, position: Int, convertView: View?, parent: ViewGroup?) =
        onBindHolder(holder, position, convertView, parent)

    open fun onBindHolder(holder: VH, position: Int, convertView: View?, parent: ViewGroup?) {
    }

    final override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View
        var holder: VH
        // A null convertView means no recycled row: inflate without a parent and tag the view with
        // a new holder.
        if (convertView == null) {
            view = View.inflate(context, layoutResId, null)
            holder = createViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // The cast holds only because every recycled view passing through here was tagged in
            // the branch above.
            @Suppress("UNCHECKED_CAST")
            holder = convertView.tag as VH
        }
        // Binding runs for new and recycled rows alike, and it is passed the original convertView,
        // which may be null, not the view returned.
        bindView(holder, position, convertView, parent)
        return view
    }
}
