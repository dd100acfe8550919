/*
 * Shows each list item in the single TextView of a fixed row layout; each item must be a String,
 * or the cast in bindViewHolder fails.
 */
package app.wordcard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.list.BaseViewHolder;

import java.util.List;

public final class TextAdapter extends BaseOutAdapter {
    public TextAdapter(Context context, List list) {
        super(2131493070, context, list);
    }

    @Override
    public final void bindViewHolder(BaseViewHolder baseViewHolder, int i, View view, ViewGroup viewGroup) {
        TextViewHolder holder = (TextViewHolder) baseViewHolder;
        holder.textView.setText((String) this.items.get(i));
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        return new TextViewHolder(view);
    }
}
