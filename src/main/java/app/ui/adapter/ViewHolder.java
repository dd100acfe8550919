package app.ui.adapter;

import android.view.View;

/**
 * Base of the row holders of {@link SimpleListAdapter}: a subclass looks up its child views once
 * when the row is inflated, and the adapter keeps the holder in the row's tag.
 */
public abstract class ViewHolder {
    public ViewHolder() {
    }

    public ViewHolder(View view) {
    }
}
