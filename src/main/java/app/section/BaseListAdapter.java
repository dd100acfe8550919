/*
 * Abstract RecyclerView adapter base keeping the host activity, a layout resource and a
 * replaceable item list; it reports the list size as the count and each item's hashCode as its id,
 * 0 for null items.
 */
package app.section;

import androidx.appcompat.app.f;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class BaseListAdapter extends RecyclerView.Adapter {
    public final f activity;
    public ArrayList items;
    public final int layoutResId;

    public BaseListAdapter(f activity, int layoutResId, ArrayList datas) {
        super();
        Intrinsics.checkNotNullParameter(datas, "datas");
        this.activity = activity;
        this.layoutResId = layoutResId;
        this.items = datas;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // RecyclerView.Adapter
    public final long getItemId(int index) {
        // Equal items share an id, because the id is only their hash widened to long.
        Object dictionary = this.items.get(index);
        if (dictionary != null) {
            return dictionary.hashCode();
        }
        return 0L;
    }
}
