/*
 * Shared base of the settings section adapters. It passes layout, context and list to
 * SectionAdapter and gives subclasses getSetAdapter, their link to the outer SettingsAdapter.
 */
package app.settings2;

import android.content.Context;

import app.member.entry.TagListener;
import app.ui.adapter.SimpleListAdapter;
import kotlin.jvm.internal.Intrinsics;
import runtime.NamedPropertyRef;

import java.util.ArrayList;

public abstract  class SettingsBaseAdapter extends SectionAdapter {
     public static final NamedPropertyRef[] properties;

     // Delegate backing the outAdapter property.
     public final TagListener cache = new TagListener(4);

     static {
         // This single property reference is the key for the cache lookup in getSetAdapter.
         NamedPropertyRef outAdapterProperty = new NamedPropertyRef(SettingsBaseAdapter.class, "outAdapter", "getOutAdapter()Lcom/ou/wc/root/main/sub/set/SetAdapter;");
         properties = new NamedPropertyRef[]{outAdapterProperty};
     }

    public SettingsBaseAdapter(Context context, int layoutRes, ArrayList list) {
        super(layoutRes, context, list);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final SettingsAdapter getSetAdapter() {
        NamedPropertyRef property = properties[0];
        // The result can be null, and every subclass here checks it before binding.
        return (SettingsAdapter) this.cache.getWeakValue(property);
    }
}
