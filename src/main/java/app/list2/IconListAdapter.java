/*
 * Binds IconItem entries to IconItemViewHolder rows on top of HolderListAdapter, which holds the
 * item list and calls createViewHolder before bindViewHolder. Each bind writes the icon and title,
 * then calls a_2.z0 on each view with a flag taken from a null check or from comparing the row
 * with selectedItem.
 */
package app.list2;

import adapter.HolderListAdapter;
import adapter.ItemViewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import i6.i_2;

import items.IconItem;

import java.util.List;

public class IconListAdapter extends HolderListAdapter {
    /**
     * Read during every bind, so a new value appears in a row only when that row is bound again.
     */
    public IconItem selectedItem;

    public IconListAdapter(int layout, Context context, List data) {
        super(layout, context, data);
    }

    @Override
    public void bindViewHolder(ItemViewHolder holder, int position, View view, ViewGroup viewGroup) {
        IconItemViewHolder iconHolder = (IconItemViewHolder) holder;
        // Every entry must be an IconItem, or this cast throws ClassCastException.
        IconItem currentItem = (IconItem) this.items.get(position);
        iconHolder.iconView.setImageDrawable(currentItem.getIcon());
        iconHolder.titleView.setText(currentItem.getTitle());
        android.support.v4.media.session.a_2.z0(iconHolder.iconView, currentItem.getIcon() == null);
        android.support.v4.media.session.a_2.z0(iconHolder.titleView, currentItem.getTitle() == null);
        // Unlike the two lines above, this flag comes from negating i_2.b on selectedItem and the
        // row's item, not from a null check.
        android.support.v4.media.session.a_2.z0(iconHolder.selectedMark, !i_2.b(selectedItem, currentItem));
    }

    @Override
    public final ItemViewHolder createViewHolder(View view) {
        return new IconItemViewHolder(view);
    }
}
