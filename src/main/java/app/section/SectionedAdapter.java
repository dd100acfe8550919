/*
 * Flattens sectioned data into one row list for a RecyclerView: each element of sections.b becomes
 * a header row followed by the rows counted by sections.k for that section. Every position lookup
 * rescans the sections from the start, so results follow whatever sections currently holds.
 * Subclasses create and bind the holders; this class chooses header or item type, inflates the
 * layouts and sets an ItemClickListener on every bound row.
 */
package app.section;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.F_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class SectionedAdapter extends RecyclerView.Adapter {
    public abstract void bindHeader(ItemViewHolder holder, int position);
    public abstract void bindItem(ItemViewHolder holder, int position);
    public abstract ItemViewHolder createHeaderViewHolder(ViewGroup parent);
    public abstract ItemViewHolder createItemViewHolder(ViewGroup parent);

    public final Context context;
    public final int headerLayoutRes;
    public final int headerViewType;
    public final int itemLayoutRes;
    public final int itemViewType;
    public F_2 sections;

    /**
     * Swaps the data without notifying the adapter, so callers must notify it afterwards for the
     * list to redraw.
     */
    public final void setSections(F_2 datas) {
        Intrinsics.checkNotNullParameter(datas, "<set-?>");
        this.sections = datas;
    }

    public SectionedAdapter(Context ctx, int headerLayoutRes, int itemLayoutRes, F_2 sections) {
        super();
        Intrinsics.checkNotNullParameter(ctx, "context");
        Intrinsics.checkNotNullParameter(sections, "datas");
        this.context = ctx;
        this.headerLayoutRes = headerLayoutRes;
        this.itemLayoutRes = itemLayoutRes;
        this.sections = sections;
        // Fixed type codes; onCreateViewHolder treats any type other than 111 as an item.
        this.headerViewType = 111;
        this.itemViewType = 222;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        // Row count is the size of sections.b, one header per element, plus the size of
        // sections.j().
        int size = ((ArrayList) this.sections.b).size();
        return this.sections.j().size() + size;
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return viewType == this.headerViewType ? createHeaderViewHolder(viewGroup) : createItemViewHolder(viewGroup);
    }

    public final View inflateHeaderView(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false so RecyclerView attaches the view itself while the parent still
        // supplies layout params.
        View inflate = LayoutInflater.from(this.context).inflate(this.headerLayoutRes, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
    public final View inflateItemView(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(this.itemLayoutRes, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Both bind methods receive the flat adapter position, not a section or in-section index;
        // getPositionInSection converts it.
        if (getItemViewType(position) == this.headerViewType) {
            bindHeader(viewHolder, position);
            viewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 0));
            return;
        }
        bindItem(viewHolder, position);
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
    }

    @Override // RecyclerView.Adapter
    public final long getItemId(int position) {
        // Header ids come from the section object's hash and item ids from the item's hash, so
        // equal objects share ids.
        boolean isHeader = getItemViewType(position) == this.headerViewType;
        if (isHeader) {
            Object sectionOf = getSection(position);
            if (sectionOf != null) {
                return sectionOf.hashCode();
            }
            return 0L;
        }
        Object itemOf = getItem(position);
        if (itemOf != null) {
            return itemOf.hashCode();
        }
        return 0L;
    }

    @Override // RecyclerView.Adapter
    public final int getItemViewType(int position) {
        F_2 sections = this.sections;
        int sectionCount = ((ArrayList) sections.b).size();
        int index = 0;
        for (int section = 0; section < sectionCount; section++) {
            int next = index + 1;
            if (index == position) {
                return this.headerViewType;
            }
            index = next + ((Collection) sections.k(section)).size();
        }
        return this.itemViewType;
    }

    public final Integer sectionOf(int position) {
        F_2 sections = this.sections;
        int sectionCount = ((ArrayList) sections.b).size();
        int end = 0;
        for (int section = 0; section < sectionCount; section++) {
            // Each section spans its items plus one header; with sizes 2 and 0, end reaches 3 then
            // 4, so positions 0 to 2 map to 0, 3 to 1, and 4 or beyond to null.
            end += ((Collection) sections.k(section)).size() + 1;
            if (position < end) {
                return Integer.valueOf(section);
            }
        }
        return null;
    }

    public final Object getSection(int position) {
        int intValue;
        Integer sectionOf = sectionOf(position);
        // Guards a null or out-of-range index so the method returns null instead of throwing.
        if (sectionOf == null || 0 > (intValue = sectionOf.intValue()) || intValue >= ((ArrayList) this.sections.b).size()) {
            return null;
        }
        return ((ArrayList) this.sections.b).get(intValue);
    }

    public final Object getItem(int position) {
        if (getItemViewType(position) == this.headerViewType) {
            return null;
        }
        F_2 sections = this.sections;
        // Rebuilds the whole flat list on each call from the lists in sections.c; a position past
        // its end throws IndexOutOfBoundsException.
        ArrayList list = new ArrayList();
        ArrayList sectionList = (ArrayList) sections.b;
        for (Object section : sectionList) {
            // placeholder for the section header, so indices line up with adapter positions
            list.add(new Object());
            // indexOf finds the first equal section, so duplicate sections all take the first
            // one's items.
            list.addAll((Collection) (sectionList.indexOf(section) == -1 ? new ArrayList()
                    : (List) ((ArrayList) sections.c).get(sectionList.indexOf(section))));
        }
        return list.get(position);
    }

    /**
     * Gives the row's index inside its section, or null for headers: with sizes 2 and 0, positions
     * 1 and 2 give 0 and 1.
     */
    public final Integer getPositionInSection(int position) {
        F_2 sections = this.sections;
        int sectionCount = ((ArrayList) sections.b).size();
        int index = 0;
        for (int section = 0; section < sectionCount; section++) {
            int next = index + 1;
            int current = next;
            int itemCount = ((Collection) sections.k(section)).size();
            for (int item = 0; item < itemCount; item++) {
                if (current == position) {
                    return Integer.valueOf(item);
                }
                current++;
            }
            index = current;
        }
        return null;
    }
}
