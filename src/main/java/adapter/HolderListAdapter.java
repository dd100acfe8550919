package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over items that inflates one row layout per row. A new row gets its holder from
 * createViewHolder and keeps it as its tag; a recycled row reuses that holder. bindViewHolder fills it.
 */
public abstract class HolderListAdapter extends BaseAdapter {
    public final int layoutResId;
    public final Context context;
    public final List items;

    public HolderListAdapter(int layoutResId, Context context, List items) {
        this.layoutResId = layoutResId;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        View view = convertView;
        if (view == null || !(view.getTag() instanceof ItemViewHolder)) {
            view = LayoutInflater.from(this.context).inflate(this.layoutResId, parent, false);
            holder = createViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ItemViewHolder) view.getTag();
        }
        bindViewHolder(holder, position, view, parent);
        return view;
    }

    public abstract void bindViewHolder(ItemViewHolder holder, int position, View view, ViewGroup parent);

    public abstract ItemViewHolder createViewHolder(View view);
}
