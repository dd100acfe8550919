package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

/** The account settings page (layout 0x7f0c0064): the root and its settings list. */
public final class AccountBinding implements BindingRef {
    public final LinearLayout root;
    public final ListView listView;

    public AccountBinding(LinearLayout root, ListView listView) {
        this.root = root;
        this.listView = listView;
    }

    @Override
    public final View l() {
        return this.root;
    }
}
