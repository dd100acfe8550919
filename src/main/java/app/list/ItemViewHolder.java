/*
 * Holds one RecyclerView row and looks up its titleView once, when the holder is built, so binding
 * can set text without searching the row again.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ou.wc.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public ItemViewHolder(View itemView) {
        super(itemView);
        this.titleView = (TextView) itemView.findViewById(R.id.titleView);
    }
}
