package actions;

import android.view.View;

import app.sheet.ActionItem;
import app.sheet.ActionSheetDialog;
import app.sheet.ActionViewHolder;

/**
 * Click handler of the action sheet, by mode: 13 is the sheet's cancel button, which dismisses
 * the sheet; 14 is a row, which hands the tap to the sheet adapter's click listener (it dismisses
 * the sheet) and runs the row's action.
 */
public final class ClickAction implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ClickAction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (this.mode == 13) {
            ((ActionSheetDialog) this.target).c0();
            return;
        }
        ActionViewHolder holder = (ActionViewHolder) this.target;
        holder.adapter.clickListener.invoke();
        ((ActionItem) holder.item).action.c();
    }
}
