/*
 * Holds the icon, title, subtitle and extra views of a Data row, found by id once at construction;
 * extra uses the same id that the About and Simple holders call value.
 */
package app.settings2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.adapter.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class DataRowHolder extends ViewHolder {
    public final TextView subtitle;
    public final ImageView icon;
    public final TextView title;
    public final TextView extra;

    public DataRowHolder(View view) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        this.icon = (ImageView) view.findViewById(2131296658);
        this.title = (TextView) view.findViewById(2131297143);
        this.subtitle = (TextView) view.findViewById(2131297138);
        this.extra = (TextView) view.findViewById(2131297139);
    }
}
