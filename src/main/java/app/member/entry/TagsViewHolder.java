/*
 * Holds the WrapLineView found by id in a tags row, which TagsAdapter fills with buttons.
 */
package app.member.entry;

import android.view.View;

import com.ou.android.customui.WrapLineView;

import app.ui.adapter.ViewHolder;

public final class TagsViewHolder extends ViewHolder {
    public final WrapLineView tags;

    public TagsViewHolder(View view) {
        m6.i_2.g(view, "view");
        View findViewById = view.findViewById(2131297202);
        this.tags = (WrapLineView) findViewById;
    }
}
