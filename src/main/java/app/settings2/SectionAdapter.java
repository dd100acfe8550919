package app.settings2;

import android.content.Context;

import app.ui.adapter.SimpleListAdapter;
import app.sectioned.SectionedAdapter;

import java.util.ArrayList;

/**
 * A section's adapter as the settings adapter registers it: listAdapterDelegate points the
 * section back at the settings adapter, stored where {@link SettingsBaseAdapter#getSetAdapter()}
 * reads it.
 */
public abstract class SectionAdapter extends SimpleListAdapter {
    public static final t6.e_2[] delegatedProperties = {new runtime.NamedPropertyRef(SettingsBaseAdapter.class, "outAdapter", "getOutAdapter()Lcom/ou/wc/root/main/sub/set/SetAdapter;")};

    public final Delegate listAdapterDelegate = new Delegate();

    public SectionAdapter(int layoutRes, Context context, ArrayList list) {
        super(layoutRes, context, list);
    }

    /**
     * Writes the outer adapter into the section's weak cache.
     */
    public final class Delegate {
        public void setValue(t6.e_2 property, Object value) {
            ((SettingsBaseAdapter) SectionAdapter.this).cache.setWeakValue(property, (SectionedAdapter) value);
        }
    }
}
