/*
 * Abstract holder type that ItemLongClickListener's constructor takes alongside its adapter.
 */
package app.section;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
