package app.records;

import android.view.View;

import app.section.ItemViewHolder;

/**
 * A row of the records list; its delete button asks for the row at d().
 */
public final class RecordItem extends ItemViewHolder {
    public RecordItem(View itemView) {
        super(itemView);
    }
}
