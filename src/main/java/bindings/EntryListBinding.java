package bindings;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.binding.BindingRef;

/** The views of the one-entry search result: its root and the list of matching entries. */
public final class EntryListBinding implements BindingRef {
    public final RelativeLayout rootView;
    public final ListView listView;

    public EntryListBinding(RelativeLayout rootView, ListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    public View l() {
        return rootView;
    }
}
