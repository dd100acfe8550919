/*
 * Binds a list of ActionItem objects to ActionViewHolder rows in a RecyclerView. Each bind sets
 * the row's title text and then its text color from the item's style. The click listener is stored
 * for use outside this adapter.
 */
package app.sheet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogLambda;

import i6.i_2;

import java.util.List;

public final class ActionSheetAdapter extends RecyclerView.Adapter {
    /**
     * Must hold a List of ActionItem; getItemCount and onBindViewHolder cast it on every call.
     */
    public final Object items;
    public final DialogLambda clickListener;

    public ActionSheetAdapter(List list, DialogLambda dialogLambda) {
        this.items = list;
        this.clickListener = dialogLambda;
    }

    @Override
    public final int getItemCount() {
        return ((List)this.items).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n2) {
        ActionViewHolder actionViewHolder = (ActionViewHolder)viewHolder;
        // Saves the item on the holder so the holder's own click handling can find the row's
        // current item.
        ActionItem actionItem = (ActionItem)(actionViewHolder.item = ((List)this.items).get(n2));
        i_2.h(actionItem, "item");
        View itemView = actionViewHolder.itemView;
        i_2.c(itemView, "itemView");
        TextView titleView = (TextView)itemView.findViewById(2131297143);
        i_2.c(titleView, "itemView.tvTitle");
        titleView.setText(actionItem.title);
        Object boundItem = actionViewHolder.item;
        if (boundItem == null) {
            i_2.l();
            throw null;
        }
        ActionItem boundAction = (ActionItem)boundItem;
        View colorView = actionViewHolder.itemView;
        i_2.c(colorView, "itemView");
        TextView colorTitle = (TextView)colorView.findViewById(2131297143);
        View contextView = actionViewHolder.itemView;
        i_2.c(contextView, "itemView");
        // Resets to the theme color on every bind, so a recycled row that last showed a
        // DESTRUCTIVE item doesn't keep its color.
        colorTitle.setTextColor(contextView.getContext().getColor(2131034146));
        Object styledItem = actionViewHolder.item;
        if (styledItem == null) {
            i_2.l();
            throw null;
        }
        // Depends on ActionStyle's declaration order: ordinal 0 is DEFAULT and ordinal 1 is
        // DESTRUCTIVE.
        switch (((ActionItem)styledItem).style.ordinal()) {
            default: {
                return;
            }
            case 0: {
                View defaultView = actionViewHolder.itemView;
                i_2.c(defaultView, "itemView");
                TextView defaultTitle = (TextView)defaultView.findViewById(2131297143);
                View defaultContextView = actionViewHolder.itemView;
                i_2.c(defaultContextView, "itemView");
                defaultTitle.setTextColor(defaultContextView.getContext().getColor(2131034146));
                return;
            }
            // Case 1 has no body and falls out of the switch to the code below, which only
            // DESTRUCTIVE items reach.
            case 1: 
        }
        // Uses the fixed color literal -65536 instead of the theme color that DEFAULT rows use.
        View destructiveView = actionViewHolder.itemView;
        i_2.c(destructiveView, "itemView");
        ((TextView)destructiveView.findViewById(2131297143)).setTextColor(-65536);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n2) {
        return new ActionViewHolder(this, viewGroup);
    }
}
