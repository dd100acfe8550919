/*
 * Caches the icon, title, subtitle and switch views of one Remind row by resource id. It shares
 * three ids with the other holders and has a Switch where they have an extra text view.
 */
package app.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import adapter.BaseItemHolder;

public final class RemindItemHolder extends BaseItemHolder {
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final Switch toggle;

    public RemindItemHolder(View view) {
        super();
        i6.i_2.g(view, "view");
        this.icon = (ImageView) view.findViewById(2131296658);
        this.title = (TextView) view.findViewById(2131297143);
        this.subtitle = (TextView) view.findViewById(2131297138);
        this.toggle = (Switch) view.findViewById(2131297022);
    }
}
