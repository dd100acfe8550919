/*
 * Binds rows of the Remind settings section. The RemindSwitch row shows a switch checked from
 * RemindMeSettings, forced off when notifications can't be posted, with an icon that follows the
 * checked state. The RemindTime row shows the formatted reminder time in place of the switch.
 * Clicks on the switch go to one listener that the constructor creates and all binds share.
 */
package app.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import adapter.BaseItemHolder;
import app.cards2.ClickListenerAdapter;
import reminder.RemindMeSettings;

import java.util.ArrayList;
import java.util.List;

public final class RemindAdapter extends SettingsAdapter {
    /**
     * Built once with this adapter, so every bind attaches the same listener instead of allocating
     * one.
     */
    public final ClickListenerAdapter toggleListener;

    public RemindAdapter(Context context, ArrayList list) {
        // The layout resource id is fixed here, while the other adapters take it as a parameter.
        super(context, 2131492967, list);
        i6.i_2.g(context, "context");
        this.toggleListener = new ClickListenerAdapter(9, this);
    }

    @Override
    public final void bindHolder(BaseItemHolder holder, int i, final View view, ViewGroup viewGroup) {
        final RemindItemHolder remindItemHolder = (RemindItemHolder) holder;
        i6.i_2.g(remindItemHolder, "holder");
        SettingsAdapter2 outAdapter3 = getOutAdapter3();
        // A missing outer adapter and an unresolved position both yield null and leave the row
        // unbound.
        final SettingItemView item2 = outAdapter3 != null ? outAdapter3.getItem2(SectionType.Remind, i) : null;
        if (item2 == null) {
            return;
        }
        List list = this.items;
        String str = ((MenuItem2) list.get(i)).label;
        final int iconRes = ((MenuItem2) list.get(i)).iconRes;
        remindItemHolder.icon.setImageResource(iconRes);
        remindItemHolder.title.setText(str);
        SettingType settingType = SettingType.RemindSwitch;
        TextView textView = remindItemHolder.subtitle;
        final Switch toggle = remindItemHolder.toggle;
        if (item2 == settingType) {
            textView.setVisibility(8);
            toggle.setVisibility(0);
            RemindMeSettings remindMeSettings = RemindMeSettings.INSTANCE;
            // When canPostNotifications is false, the switch reads off even if the stored setting
            // is enabled.
            if (remindMeSettings.canPostNotifications()) {
                toggle.setChecked(remindMeSettings.enabled);
            } else {
                toggle.setChecked(false);
            }
            toggle.setOnClickListener(this.toggleListener);
            // The icon is picked after setChecked, so it matches what the switch shows.
            if (toggle.isChecked()) {
                remindItemHolder.icon.setImageResource(2131165617);
                return;
            } else {
                remindItemHolder.icon.setImageResource(2131165618);
                return;
            }
        }
        if (item2 == SettingType.RemindTime) {
            textView.setVisibility(0);
            toggle.setVisibility(8);
            textView.setText(RemindMeSettings.INSTANCE.formatTime());
            return;
        }
        // Other row types hide only the subtitle; the switch's visibility is left as the layout or
        // the previous bind set it.
        textView.setVisibility(8);
    }

    @Override
    public final BaseItemHolder createHolder(View view) {
        i6.i_2.g(view, "view");
        return new RemindItemHolder(view);
    }
}
