/* Stand-in for androidx.core.widget.TextViewCompat.OreoCallback (R8-renamed androidx.core.widget.j_2):
 * an ActionMode.Callback wrapper for the text selection toolbar on API 26-27; it hands every call
 * on to the wrapped callback. */
package androidx.core.widget;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public final class j_2 implements ActionMode.Callback {
    private final ActionMode.Callback callback;
    private final TextView textView;

    public j_2(ActionMode.Callback callback, TextView textView) {
        this.callback = callback;
        this.textView = textView;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return callback.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return callback.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return callback.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        callback.onDestroyActionMode(mode);
    }
}
