package app.nav;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ou.wc.R;

import app.ui.adapter.ViewHolder;

/**
 * An icon row: icon, title and the mark shown on the selected row, looked up once.
 */
public final class IconViewHolder extends ViewHolder {
    public final ImageView icon;
    public final TextView title;
    public final View badge;

    public IconViewHolder(View view) {
        super();
        this.icon = view.findViewById(R.id.icon_item_icon);
        this.title = view.findViewById(R.id.icon_item_title);
        this.badge = view.findViewById(R.id.icon_item_selected);
    }
}
