/*
 * Binds rows of the Mine settings section. Every row gets its MenuItem2 label and a tinted icon,
 * and then the setting type picks the extra work. The Member row's title, icon and subtitle follow
 * FeatureGate's server time and member status. The favorites, memos and records rows query their
 * tables on each bind and switch icons when rows exist. The card shape row shows the current
 * shape's name and a matching icon. Other rows hide the extra text.
 */
package app.provider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.BaseItemHolder;
import app.daily.FeatureGate;
import app.db.CursorMapper;
import app.db.LocalDatabase;
import app.recording.MyDataDatabase;
import app.recording.RecordRowMapper;
import app.data.DataUtils;
import app.style.Shape;
import app.util.AppUtils;
import app.util2.AppHelper;

import java.util.ArrayList;
import java.util.Arrays;

public final class MineAdapter extends SettingsAdapter {
    public MineAdapter(Context context, int i, ArrayList list) {
        super(context, i, list);
    }

    @Override
    public final void bindHolder(BaseItemHolder holder, int i, View view, ViewGroup viewGroup) {
        MineItemHolder mineItemHolder = (MineItemHolder) holder;
        i6.i_2.g(mineItemHolder, "holder");
        SettingsAdapter2 outAdapter3 = getOutAdapter3();
        if (outAdapter3 != null) {
            SettingItemView item2 = outAdapter3.getItem2(SectionType.Mine, i);
            if (item2 == null) {
                return;
            }
            MenuItem2 menuItem2 = (MenuItem2) this.items.get(i);
            String str = menuItem2.label;
            ImageView imageView = mineItemHolder.icon;
            imageView.setImageResource(menuItem2.iconRes);
            // The tint stays on the ImageView, so the icons swapped in further down are drawn with
            // the same color.
            imageView.setImageTintList(ColorStateList.valueOf(AppHelper.getAppContext().getResources().getColor(2131034162, null)));
            mineItemHolder.title.setText(str);
            mineItemHolder.subtitle.setVisibility(8);
            mineItemHolder.extra.setVisibility(8);
            SettingType settingType = SettingType.Member;
            TextView textView = mineItemHolder.title;
            TextView textView2 = mineItemHolder.subtitle;
            TextView textView3 = mineItemHolder.extra;
            // Member row: the title and icon follow member status, which counts as false when
            // FeatureGate reports no server time.
            if (item2 == settingType) {
                android.support.v4.media.session.a_2.P();
                boolean isMember = false;
                if (FeatureGate.getServerTime() != null) {
                    android.support.v4.media.session.a_2.P();
                    isMember = FeatureGate.isVip();
                }
                if (!isMember) {
                    String string = AppHelper.getAppContext().getString(2131886613);
                    i6.i_2.d(string);
                    textView.setText(string);
                    imageView.setImageResource(2131165596);
                } else {
                    String string2 = AppHelper.getAppContext().getString(2131886606);
                    i6.i_2.d(string2);
                    textView.setText(string2);
                    imageView.setImageResource(2131165597);
                }
                android.support.v4.media.session.a_2.P();
                // With a server time the subtitle shows the server time string in one of two
                // string formats. The non-member text takes the same color resource as the icon
                // tint. With no server time the subtitle is hidden.
                if (FeatureGate.getServerTime() != null) {
                    textView2.setVisibility(0);
                    android.support.v4.media.session.a_2.P();
                    if (FeatureGate.isVip()) {
                        android.support.v4.media.session.a_2.P();
                        Object[] objArr = {FeatureGate.getServerTimeString()};
                        String string3 = AppHelper.getAppContext().getString(2131886738, Arrays.copyOf(objArr, 1));
                        i6.i_2.d(string3);
                        textView2.setText(string3);
                        textView2.setTextColor(AppHelper.getAppContext().getResources().getColor(2131034322, null));
                        return;
                    }
                    android.support.v4.media.session.a_2.P();
                    Object[] objArr2 = {FeatureGate.getServerTimeString()};
                    String string4 = AppHelper.getAppContext().getString(2131886737, Arrays.copyOf(objArr2, 1));
                    i6.i_2.d(string4);
                    textView2.setText(string4);
                    textView2.setTextColor(AppHelper.getAppContext().getResources().getColor(2131034162, null));
                    return;
                }
                textView2.setVisibility(8);
                return;
            }
            // The list entries show a filled icon once they contain data
            if (item2 != SettingType.MyFavorites) {
                if (item2 != SettingType.MyMemos) {
                    if (item2 != SettingType.MyRecords) {
                        // A MyFavorites type passes all four checks and falls through to the
                        // favorites query at the end. A type matching none of the four checks
                        // hides the extra text here.
                        if (item2 != SettingType.CardShape) {
                            textView3.setVisibility(8);
                            return;
                        }
                        // The shape comes from the shared network AppHelper instance: Circle gets
                        // one icon and every other shape gets the other, and the shape's name
                        // fills the extra text.
                        if (com.ou.android.network.AppHelper.Companion.getInstance().cardShape == Shape.Circle) {
                            imageView.setImageResource(2131165590);
                        } else {
                            imageView.setImageResource(2131165593);
                        }
                        textView3.setText(com.ou.android.network.AppHelper.Companion.getInstance().cardShape.getName());
                        textView3.setVisibility(0);
                        return;
                    }
                    MyDataDatabase recordDatabase = DataUtils.getPrimaryInstance();
                    RecordRowMapper recordRowMapper = new RecordRowMapper(recordDatabase, 1);
                    // Each bind reads all wcRecord rows only to test whether any exist; a null
                    // result counts as zero.
                    ArrayList queryList = com.ou.android.network.AppHelper.Companion.queryList(recordDatabase, "SELECT * FROM wcRecord", new String[0], recordRowMapper);
                    if ((queryList != null ? queryList.size() : 0) > 0) {
                        imageView.setImageResource(2131165616);
                        return;
                    } else {
                        imageView.setImageResource(2131165615);
                        return;
                    }
                }
                // The memos list from the local database decides the icon the same way, with a
                // null list treated as empty.
                ArrayList arrayList = AppUtils.getLocalDatabase().queryMemos();
                if ((arrayList != null ? arrayList.size() : 0) > 0) {
                    imageView.setImageResource(2131165609);
                    return;
                } else {
                    imageView.setImageResource(2131165608);
                    return;
                }
            }
            // Reached only for MyFavorites: all myFavorite rows are read, and a non-empty result
            // picks the filled icon.
            LocalDatabase provider2 = AppUtils.getLocalDatabase();
            CursorMapper cursorMapper = new CursorMapper(provider2, 4);
            ArrayList queryList2 = com.ou.android.network.AppHelper.Companion.queryList(provider2, "SELECT * FROM myFavorite", new String[0], cursorMapper);
            if ((queryList2 != null ? queryList2.size() : 0) > 0) {
                imageView.setImageResource(2131165601);
            } else {
                imageView.setImageResource(2131165600);
            }
        }
    }

    @Override
    public final BaseItemHolder createHolder(View view) {
        i6.i_2.g(view, "view");
        return new MineItemHolder(view);
    }
}
