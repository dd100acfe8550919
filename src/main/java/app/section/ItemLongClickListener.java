/*
 * Long-click listener tied to a BaseListAdapter; it returns true for every view, including null,
 * which marks the long press as consumed so no regular click follows it.
 */
package app.section;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final BaseListAdapter adapter;

    public ItemLongClickListener(BaseListAdapter adapter, SimpleViewHolder holder) {
        this.adapter = adapter;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        if (view != null) {
            this.adapter.getClass();
            return true;
        }
        return true;
    }
}
