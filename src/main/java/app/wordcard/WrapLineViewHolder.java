/*
 * Keeps the WrapLineView of a WrapLineAdapter row, found by id once when the holder is built.
 */
package app.wordcard;

import android.view.View;

import app.list.BaseViewHolder;

import com.ou.android.customui.WrapLineView;

public final class WrapLineViewHolder extends BaseViewHolder {
    public final WrapLineView wrapLineView;

    public WrapLineViewHolder(View view) {
        super();
        this.wrapLineView = (WrapLineView) view.findViewById(2131297202);
    }
}
