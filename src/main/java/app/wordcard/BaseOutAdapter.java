/*
 * Base class for the list adapters in this package. It gives each of them getOutAdapter, which
 * returns the OneEntryAdapter whose searchFilter the click listeners use. The value is read from a
 * FieldDelegate using the single property reference built in the static block.
 */
package app.wordcard;

import android.content.Context;

import delegate.FieldDelegate;
import app.list.BaseListAdapter;

import java.util.List;

public abstract class BaseOutAdapter extends BaseListAdapter {
    public static final p6.e_2[] outAdapterProperties;
    public final FieldDelegate outAdapterHolder = new FieldDelegate(3);

    static {
        i6.k_2 propertyReference1Impl = new i6.k_2(BaseOutAdapter.class, "outAdapter", "getOutAdapter()Lcom/ou/wc/root/main/sub/search/oneentry/OneEntryAdapter;");
        outAdapterProperties = new p6.e_2[]{propertyReference1Impl};
    }

    public BaseOutAdapter(int i, Context context, List list) {
        super(i, context, list);
    }

    /**
     * May return null, and the click listeners check for that before reading searchFilter.
     */
    public final OneEntryAdapter getOutAdapter() {
        p6.e_2 kProperty = outAdapterProperties[0];
        return (OneEntryAdapter) this.outAdapterHolder.getValue(kProperty);
    }
}
