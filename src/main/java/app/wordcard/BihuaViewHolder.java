/*
 * Holds the WrapLineView found by id in an inflated row, which BihuaAdapter fills with stroke
 * views.
 */
package app.wordcard;

import android.view.View;

import app.list.BaseViewHolder;

import com.ou.android.customui.WrapLineView;

public final class BihuaViewHolder extends BaseViewHolder {
    public final WrapLineView wrapLineView;

    public BihuaViewHolder(View view) {
        super();
        this.wrapLineView = (WrapLineView) view.findViewById(2131297201);
    }
}
