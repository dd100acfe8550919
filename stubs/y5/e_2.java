/* Stand-in for com.yanzhenjie.recyclerview.AdapterWrapper (R8-renamed y5.e_2): the adapter a SwipeRecyclerView
 * really shows. Header views come first (d = their views by view type, 100000 + n), then the app's adapter's items;
 * with a menu creator each item's view is put into a SwipeMenuLayout whose menu is filled on every bind.
 * a = the observers; a.e(start, count) = notifyItemRangeInserted. */
package y5;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d0_2;
import androidx.recyclerview.widget.e0_2;

import com.android.billingclient.api.j_2;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.lang.reflect.Field;

import m.l_2;

public class e_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int BASE_ITEM_TYPE_HEADER = 100000;

    /** The observers of this adapter, with notifyItemRangeInserted as e. */
    public final Observers a = new Observers();
    public final l_2<View> d = new l_2<>();
    final d0_2 adapter;
    final SwipeRecyclerView list;

    public final class Observers {
        /** notifyItemRangeInserted: the list is brought in line with the adapter. */
        public final void e(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }
    }

    public e_2(SwipeRecyclerView list, d0_2 adapter) {
        this.list = list;
        this.adapter = adapter;
        try {
            // The list follows the app adapter's changes too (the library registers a data observer on it).
            Field observers = e0_2.class.getDeclaredField("observers");
            observers.setAccessible(true);
            ((java.util.List<RecyclerView>) observers.get(adapter.a)).add(list);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops following the app adapter (another adapter was set). */
    public void release() {
        try {
            Field observers = e0_2.class.getDeclaredField("observers");
            observers.setAccessible(true);
            ((java.util.List<RecyclerView>) observers.get(adapter.a)).remove(list);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    int headerCount() {
        return d.f();
    }

    @Override
    public int getItemCount() {
        return headerCount() + adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return d.keyAt(position);
        }
        return adapter.getItemViewType(position - headerCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View header = d.get(viewType);
        if (header != null) {
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            return new RecyclerView.ViewHolder(header) {
            };
        }
        final RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, viewType);
        if (list.itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    list.itemClickListener.onItemClick(v, holder.c() - headerCount());
                }
            });
        }
        if (list.menuCreator == null) {
            return holder;
        }
        View content = holder.itemView;
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        int height = lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height;
        SwipeMenuLayout layout = new SwipeMenuLayout(parent.getContext());
        layout.addView(content, new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        try {
            // The holder's view becomes the menu layout, as the library does.
            Field itemView = RecyclerView.ViewHolder.class.getDeclaredField("itemView");
            itemView.setAccessible(true);
            itemView.set(holder, layout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (position < headerCount()) {
            return;
        }
        adapter.onBindViewHolder(holder, position - headerCount());
        if (holder.itemView instanceof SwipeMenuLayout && list.menuCreator != null) {
            final SwipeMenuLayout layout = (SwipeMenuLayout) holder.itemView;
            j_2 menu = new j_2();
            list.menuCreator.onCreateMenu(menu);
            Runnable[] taps = new Runnable[menu.items.size()];
            for (int i = 0; i < taps.length; i++) {
                final int index = i;
                taps[i] = new Runnable() {
                    @Override
                    public void run() {
                        if (list.menuClickListener != null) {
                            list.menuClickListener.onItemClick(new SwipeMenuBridge(layout, SwipeRecyclerView.RIGHT_DIRECTION,
                                    index), holder.c() - headerCount());
                        }
                    }
                };
            }
            layout.setMenu(menu.items, taps);
        }
    }
}
