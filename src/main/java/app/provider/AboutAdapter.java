/*
 * Binds rows of the About settings section. Each row takes its label and icon from the MenuItem2
 * at the same position in items, and the setting type that the outer adapter resolves decides the
 * subtitle. Only the AboutUs row shows a subtitle, which is the app version name put into a
 * formatted string resource; Share and every other type keep it hidden. createHolder supplies the
 * AboutItemHolder that bindHolder casts to.
 */
package app.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adapter.BaseItemHolder;
import app.common.util.AppUtils;
import app.util2.AppHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AboutAdapter extends SettingsAdapter {
    public AboutAdapter(Context context, int i, ArrayList list) {
        super(context, i, list);
    }

    @Override
    public final void bindHolder(BaseItemHolder holder, int i, View view, ViewGroup viewGroup) {
        final AboutItemHolder aboutItemHolder = (AboutItemHolder) holder;
        i6.i_2.g(aboutItemHolder, "holder");
        SettingsAdapter2 outAdapter3 = getOutAdapter3();
        // Without an outer adapter, or when it resolves no setting type for this About position,
        // the holder is left showing whatever it last held.
        if (outAdapter3 != null) {
            final SettingItemView item2 = outAdapter3.getItem2(SectionType.About, i);
            if (item2 == null) {
                return;
            }
            List list = this.items;
            final String str = ((MenuItem2) list.get(i)).label;
            final int iconRes = ((MenuItem2) list.get(i)).iconRes;
            aboutItemHolder.icon.setImageResource(iconRes);
            aboutItemHolder.title.setText(str);
            // Subtitle and extra are hidden first (8 is View.GONE), so a reused holder drops views
            // from another row.
            aboutItemHolder.subtitle.setVisibility(8);
            aboutItemHolder.extra.setVisibility(8);
            SettingType settingType = SettingType.Share;
            TextView textView = aboutItemHolder.subtitle;
            // Share falls through to the final hide; AboutUs makes the subtitle visible (0 is
            // View.VISIBLE).
            if (item2 != settingType) {
                if (item2 == SettingType.AboutUs) {
                    textView.setVisibility(0);
                    // The version name becomes the single format argument of the string resource.
                    Object[] objArr = {AppUtils.getAppVersionName(AppHelper.getAppContext()).toString()};
                    String string = AppHelper.getAppContext().getString(2131886614, Arrays.copyOf(objArr, 1));
                    i6.i_2.d(string);
                    textView.setText(string);
                    return;
                }
                textView.setVisibility(8);
                return;
            }
            textView.setVisibility(8);
        }
    }

    @Override
    public final BaseItemHolder createHolder(View view) {
        i6.i_2.g(view, "view");
        return new AboutItemHolder(view);
    }
}
