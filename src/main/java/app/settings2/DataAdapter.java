/*
 * Binds the rows of the Data section: createViewHolder wraps each row in a DataRowHolder, and
 * bindView sets the icon and title from the RowItem at that position. bindView then decides
 * whether to show a subtitle, based on the update date of the userData held by the SettingsAdapter
 * from getSetAdapter. With no adapter, no user data or no date, the subtitle stays hidden. The
 * DataBackup row shows the date as a last-backup time; any other row shows a fixed string once a
 * date exists.
 */
package app.settings2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.adapter.ViewHolder;
import app.util3.CommonUtils;
import com.ou.wc.R;
import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.managers.user.userdata.UserData;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final  class DataAdapter extends SettingsBaseAdapter {
    @Override
    public final ViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new DataRowHolder(view);
    }

    @Override
    public final void bindView(ViewHolder viewHolder, int position, View convertView, ViewGroup parent) {
        DataRowHolder holder = (DataRowHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        SettingsAdapter setAdapter = this.getSetAdapter();
        if (setAdapter != null) {
            Row row = setAdapter.getSettingItem(Section.Data, position);
            if (row != null) {
                List datas = getDatas();
                String title = ((RowItem) datas.get(position)).title;
                int iconRes = ((RowItem) datas.get(position)).iconRes;
                holder.icon.setImageResource(iconRes);
                holder.title.setText(title);
                TextView subtitle = holder.subtitle;
                // Text is cleared and the subtitle and extra views are hidden (8 is View.GONE)
                // before the branches. A reused row therefore starts empty, and only a found date
                // turns the subtitle back on (0 is View.VISIBLE).
                subtitle.setText(null);
                subtitle.setVisibility(8);
                holder.extra.setVisibility(8);
                if (row == RowType.DataBackup) {
                    String backupTime = null;
                    SettingsAdapter currentAdapter = this.getSetAdapter();
                    if (currentAdapter != null) {
                        UserData userData = currentAdapter.userData;
                        if (userData != null) {
                            Date updateDate = userData.getUpdateDate();
                            if (updateDate != null) {
                                // The fixed pattern and Locale.CHINA give a four-digit year,
                                // two-digit month and day, then 24-hour hours, minutes and
                                // seconds, whatever the device language. The clock time follows
                                // the default time zone of SimpleDateFormat.
                                backupTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(updateDate);
                            }
                        }
                    }

                    if (backupTime != null) {
                        Object[] args = new Object[]{backupTime};
                        Context appContext = TEApplication.appContext;
                        // The formatted time is the only format argument of last_backup_format.
                        String text = CommonUtils.getAppContext().getString(R.string.last_backup_format, Arrays.copyOf(args, args.length));
                        Intrinsics.checkNotNull(text);
                        subtitle.setText(text);
                        subtitle.setVisibility(0);
                    }
                } else {
                    Date updateDate = null;
                    SettingsAdapter currentAdapter = this.getSetAdapter();
                    if (currentAdapter != null) {
                        UserData userData = currentAdapter.userData;
                        if (userData != null) {
                            updateDate = userData.getUpdateDate();
                        }
                    }

                    // Other rows only test that a date exists; the date itself is not shown for
                    // them.
                    if (updateDate != null) {
                        Context appContext = TEApplication.appContext;
                        String text = CommonUtils.getAppContext().getString(2131886740);
                        Intrinsics.checkNotNull(text);
                        subtitle.setText(text);
                        subtitle.setVisibility(0);
                    }
                }
            }
        }

    }

    public DataAdapter(Context context, int layoutRes, ArrayList list) {
        super(context, layoutRes, list);
    }
}
