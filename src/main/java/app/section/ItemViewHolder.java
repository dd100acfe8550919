/*
 * Abstract holder type that SectionedAdapter creates and binds for both header and item rows.
 */
package app.section;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
