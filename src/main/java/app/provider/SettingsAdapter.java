/*
 * Base for the settings section adapters. It passes the context, layout id and item list to
 * BaseItemAdapter and exposes the outer SettingsAdapter2 through a FieldDelegate. getOutAdapter3
 * reads the delegate with the property object that the static initializer builds.
 */
package app.provider;

import android.content.Context;

import adapter.BaseItemAdapter;
import delegate.FieldDelegate;

import java.util.ArrayList;

public abstract class SettingsAdapter extends BaseItemAdapter {
    public static final p6.e_2[] properties;
    public final FieldDelegate outAdapterDelegate = new FieldDelegate(3);

    public SettingsAdapter(Context context, int i, ArrayList list) {
        super(i, context, list);
        i6.i_2.g(context, "context");
    }

    public final SettingsAdapter2 getOutAdapter3() {
        p6.e_2 property = properties[0];
        // The value read from the delegate is cast to SettingsAdapter2, and subclasses treat a
        // null result as "nothing to bind".
        return (SettingsAdapter2) this.outAdapterDelegate.getValue(property);
    }

    static {
        // Reference to the delegated outAdapter property
        i6.k_2 property = new i6.k_2(SettingsAdapter.class, "outAdapter", "getOutAdapter()Lcom/ou/wc/root/main/sub/set/SetAdapter;");
        properties = new p6.e_2[]{property};
    }
}
