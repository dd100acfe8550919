/*
 * Binds rows of the Data settings section. Each row takes its label and icon from its MenuItem2,
 * and the subtitle depends on the update date of the outer adapter's UserData. The DataBackup row
 * shows that date as a formatted timestamp inside a string resource. Every other row shows one
 * fixed string whenever an update date exists. Without a date the subtitle stays cleared and
 * hidden.
 */
package app.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adapter.BaseItemHolder;
import app.util2.AppHelper;
import com.ou.wc.managers.user.userdata.UserData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DataAdapter extends SettingsAdapter {
    public DataAdapter(Context context, int i, ArrayList list) {
        super(context, i, list);
    }

    @Override
    public final void bindHolder(BaseItemHolder holder, int i, View view, ViewGroup viewGroup) {
        final DataItemHolder dataItemHolder = (DataItemHolder) holder;
        i6.i_2.g(dataItemHolder, "holder");
        SettingsAdapter2 outAdapter3 = getOutAdapter3();
        if (outAdapter3 != null) {
            final SettingItemView item2 = outAdapter3.getItem2(SectionType.Data, i);
            if (item2 == null) {
                return;
            }
            List list = this.items;
            final String str = ((MenuItem2) list.get(i)).label;
            final int iconRes = ((MenuItem2) list.get(i)).iconRes;
            dataItemHolder.icon.setImageResource(iconRes);
            dataItemHolder.title.setText(str);
            // Text is cleared and both views are hidden before branching, because the no-date
            // paths return without touching them again.
            dataItemHolder.subtitle.setText((CharSequence) null);
            dataItemHolder.subtitle.setVisibility(8);
            dataItemHolder.extra.setVisibility(8);
            SettingType settingType = SettingType.DataBackup;
            TextView textView = dataItemHolder.subtitle;
            if (item2 == settingType) {
                String format = null;
                // The outer adapter is fetched again here rather than reused from the first
                // lookup, and each step may be null.
                SettingsAdapter2 adapter = getOutAdapter3();
                if (adapter != null) {
                    UserData userData = adapter.user;
                    if (userData != null) {
                        Date updateDate = userData.getUpdateDate();
                        if (updateDate != null) {
                            // The pattern yields zero-padded, 24-hour fields, for example 15:05:09
                            // for the time part; Locale.CHINA fixes the formatting locale instead
                            // of the device default.
                            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(updateDate);
                        }
                    }
                }
                // A null format means there was no outer adapter, no user or no update date, so
                // the subtitle stays hidden.
                if (format != null) {
                    Object[] objArr = {format};
                    String string = AppHelper.getAppContext().getString(2131886735, Arrays.copyOf(objArr, 1));
                    i6.i_2.d(string);
                    textView.setText(string);
                    textView.setVisibility(0);
                    return;
                }
                return;
            }
            // Rows other than the backup row only test whether an update date exists; the date
            // itself is not shown.
            Date updateDate2 = null;
            SettingsAdapter2 adapter2 = getOutAdapter3();
            if (adapter2 != null) {
                UserData userData2 = adapter2.user;
                if (userData2 != null) {
                    updateDate2 = userData2.getUpdateDate();
                }
            }
            if (updateDate2 != null) {
                String string2 = AppHelper.getAppContext().getString(2131886736);
                i6.i_2.d(string2);
                textView.setText(string2);
                textView.setVisibility(0);
            }
        }
    }

    @Override
    public final BaseItemHolder createHolder(View view) {
        i6.i_2.g(view, "view");
        return new DataItemHolder(view);
    }
}
