package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over items that inflates one row layout per row. A new row gets its holder from
 * createHolder and keeps it as its tag; a recycled row reuses that holder. bindHolder fills it.
 */
public abstract class BaseItemAdapter extends BaseAdapter {
    public final int layoutResId;
    public final Context context;
    public final List items;

    public BaseItemAdapter(int layoutResId, Context context, List items) {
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
        BaseItemHolder holder;
        View view = convertView;
        if (view == null || !(view.getTag() instanceof BaseItemHolder)) {
            view = LayoutInflater.from(this.context).inflate(this.layoutResId, parent, false);
            holder = createHolder(view);
            view.setTag(holder);
        } else {
            holder = (BaseItemHolder) view.getTag();
        }
        bindHolder(holder, position, view, parent);
        return view;
    }

    public abstract void bindHolder(BaseItemHolder holder, int position, View view, ViewGroup parent);

    public abstract BaseItemHolder createHolder(View view);
}
