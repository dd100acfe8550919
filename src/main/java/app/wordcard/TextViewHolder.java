/*
 * Keeps the one TextView of a TextAdapter row, found by id when the holder is created.
 */
package app.wordcard;

import android.view.View;
import android.widget.TextView;

import app.list.BaseViewHolder;

public final class TextViewHolder extends BaseViewHolder {
    public final TextView textView;

    public TextViewHolder(View view) {
        super();
        this.textView = (TextView) view.findViewById(2131297141);
    }
}
