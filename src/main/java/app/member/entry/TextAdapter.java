/*
 * Shows each list item, a string, in a one-label row. EntryAdapter2 uses it for one-string
 * sections such as the range, extra text and rating.
 */
package app.member.entry;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.ui.adapter.ViewHolder;

public final class TextAdapter extends OneEntryBase {

    public TextAdapter(Context context, List data) {
        super(2131493070, context, data);

        m6.i_2.g(context, "context");
    }

    @Override
    public final void bindView(ViewHolder holder, int position, View convertView, ViewGroup parent) {
        final LabelViewHolder holder2 = (LabelViewHolder) holder;
        m6.i_2.g(holder2, "holder");

        final int index = position;
        final List data = getDatas();

        // Each data item must be a String, or the cast throws. A null item shows as blank text.
        final String text = (String) data.get(index);

        holder2.label.setText(text);
    }

    @Override
    public final ViewHolder createViewHolder(View view) {
        m6.i_2.g(view, "view");
        return new LabelViewHolder(view);
    }
}
