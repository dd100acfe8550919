package app.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter with one row per element of items: each row is inflated from layoutResId once,
 * its holder kept in the row's tag, and bound again for every position it shows.
 */
public abstract class BaseListAdapter extends BaseAdapter {
    public final int layoutResId;
    public final Context context;
    public final List items;

    public BaseListAdapter(int layoutResId, Context context, List items) {
        this.layoutResId = layoutResId;
        this.context = context;
        this.items = items;
    }

    public abstract BaseViewHolder createViewHolder(View view);

    public abstract void bindViewHolder(BaseViewHolder holder, int position, View convertView, ViewGroup parent);

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    /**
     * Ids are positions, so they shift if items is reordered.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        BaseViewHolder holder;
        if (convertView == null) {
            view = View.inflate(this.context, this.layoutResId, null);
            holder = createViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (BaseViewHolder) convertView.getTag();
        }
        bindViewHolder(holder, position, convertView, parent);
        return view;
    }
}
