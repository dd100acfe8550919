/*
 * Holds the icon, title, subtitle and on/off Switch of a Remind row, found once by resource id;
 * the switch takes the place of the fourth text view that the other row holders carry.
 */
package app.settings2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import app.ui.adapter.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final  class RemindRowHolder extends ViewHolder {
    public final TextView subtitle;
    public final ImageView icon;
    public final TextView title;

    public final Switch toggle;

    public RemindRowHolder(View view) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        this.icon = (ImageView) view.findViewById(2131296658);
        this.title = (TextView) view.findViewById(2131297143);
        this.subtitle = (TextView) view.findViewById(2131297138);
        this.toggle = (Switch) view.findViewById(2131297022);
    }
}
