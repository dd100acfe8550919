/*
 * Caches the icon, title, subtitle and extra views of one Mine row, each looked up once by
 * resource id, so that MineAdapter can bind them directly.
 */
package app.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.BaseItemHolder;

public final class MineItemHolder extends BaseItemHolder {
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView extra;

    public MineItemHolder(View view) {
        super();
        i6.i_2.g(view, "view");
        this.icon = (ImageView) view.findViewById(2131296658);
        this.title = (TextView) view.findViewById(2131297143);
        this.subtitle = (TextView) view.findViewById(2131297138);
        this.extra = (TextView) view.findViewById(2131297139);
    }
}
