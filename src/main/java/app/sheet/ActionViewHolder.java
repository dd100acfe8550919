/*
 * Inflates one action-sheet row and gives it a click listener bound to this holder. The adapter
 * sets item on each bind.
 */
package app.sheet;

import actions.ClickAction;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public Object item;
    public final ActionSheetAdapter adapter;

    public ActionViewHolder(ActionSheetAdapter actionSheetAdapter, ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        super(LayoutInflater.from(viewGroup.getContext()).inflate(2131492942, viewGroup, false));
        this.adapter = actionSheetAdapter;
        this.itemView.setOnClickListener(new ClickAction(14, this));
    }
}
