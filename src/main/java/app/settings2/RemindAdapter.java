/*
 * Binds the rows of the Remind section, using a fixed layout passed to the base constructor. The
 * RemindSwitch row shows a switch whose checked state comes from ReminderSettings and whose clicks
 * go to the shared switchListener. The RemindTime row hides the switch and shows the reminder time
 * text as its subtitle. A row binds only when getSetAdapter returns an adapter that maps the
 * position to a Row.
 */
package app.settings2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import app.ui.ViewClickDispatcher;
import app.ui.adapter.ViewHolder;
import kotlin.jvm.internal.Intrinsics;
import remind.ReminderSettings;

import java.util.ArrayList;
import java.util.List;

public final  class RemindAdapter extends SettingsBaseAdapter {

    /**
     * One dispatcher per adapter, built with this adapter, so every bound switch shares the same
     * click handler.
     */
    public final ViewClickDispatcher switchListener = new ViewClickDispatcher(10, this);


    public RemindAdapter(Context context, ArrayList list) {
        super(context, 2131492967, list);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final ViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new RemindRowHolder(view);
    }

    @Override
    public final void bindView(ViewHolder viewHolder, int position, View convertView, ViewGroup parent) {
        RemindRowHolder holder = (RemindRowHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        SettingsAdapter setAdapter = this.getSetAdapter();
        if (setAdapter != null) {
            Row row = setAdapter.getSettingItem(Section.Remind, position);
            if (row != null) {
                List datas = getDatas();
                String title = ((RowItem) datas.get(position)).title;
                int iconRes = ((RowItem) datas.get(position)).iconRes;
                ImageView icon = holder.icon;
                icon.setImageResource(iconRes);
                holder.title.setText(title);
                TextView subtitle = holder.subtitle;
                Switch toggle = holder.toggle;
                if (row == RowType.RemindSwitch) {
                    subtitle.setVisibility(8);
                    toggle.setVisibility(0);
                    ReminderSettings reminderSettings = ReminderSettings.INSTANCE;
                    // The switch ends up checked only when isEnabled returns true and the enabled
                    // field is also true; otherwise it is unchecked.
                    if (reminderSettings.isEnabled()) {
                        toggle.setChecked(reminderSettings.enabled);
                    } else {
                        toggle.setChecked(false);
                    }

                    toggle.setOnClickListener(this.switchListener);
                    // The icon follows the state just set on the switch: one image for checked,
                    // another for unchecked.
                    if (toggle.isChecked()) {
                        icon.setImageResource(2131165617);
                    } else {
                        icon.setImageResource(2131165618);
                    }
                } else if (row == RowType.RemindTime) {
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    subtitle.setVisibility(0);
                    toggle.setVisibility(8);
                    subtitle.setText(ReminderSettings.INSTANCE.getTimeText());
                } else {
                    subtitle.setVisibility(8);
                }
            }
        }

    }
}
