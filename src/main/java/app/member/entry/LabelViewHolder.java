/*
 * Holds the TextView found by id in a text row, which TextAdapter fills.
 */
package app.member.entry;

import android.view.View;
import android.widget.TextView;

import app.ui.adapter.ViewHolder;

public final class LabelViewHolder extends ViewHolder {
    public final TextView label;

    public LabelViewHolder(View view) {
        m6.i_2.g(view, "view");
        View findViewById = view.findViewById(2131297141);
        this.label = (TextView) findViewById;
    }
}
