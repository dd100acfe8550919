package app.list2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ou.wc.R;

import adapter.ItemViewHolder;

/**
 * An icon row: icon, title and the mark shown on the selected row, looked up once.
 */
public final class IconItemViewHolder extends ItemViewHolder {
    public final ImageView iconView;
    public final TextView titleView;
    public final View selectedMark;

    public IconItemViewHolder(View view) {
        super();
        this.iconView = view.findViewById(R.id.icon_item_icon);
        this.titleView = view.findViewById(R.id.icon_item_title);
        this.selectedMark = view.findViewById(R.id.icon_item_selected);
    }
}
