package app.memo;

import android.view.View;

import app.section.ItemViewHolder;

/**
 * A row of the memo list; its delete button asks for the row at d().
 */
public final class MemoItem extends ItemViewHolder {
    public MemoItem(View itemView) {
        super(itemView);
    }
}
