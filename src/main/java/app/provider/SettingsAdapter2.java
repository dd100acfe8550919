/*
 * Sectioned settings list. buildSections assembles five MenuSections in the order Mine, Data,
 * Remind, Cache, About, each with its own row adapter. It then registers each section with the
 * parent SectionedAdapter under the section name. getHeaderView gives section 0 an account header
 * showing the current user's avatar, name and initial, or a not-logged-in label, and gives every
 * other section a plain header. getItem2 looks up a row by section key and index. buildSections
 * can be called again to rebuild, and it clears both its own list and the parent's before
 * refilling them.
 */
package app.provider;

import android.content.Context;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.c_2;

import app.checks.Checks;
import app.collections.ArrayListFactory;
import app.collections.IterableUtils;
import app.collections.ListUtils;
import app.config2.ConfigKey;
import app.res.StringBuilderUtil;
import app.sectioned.SectionedAdapter;
import app.text2.StringUtils;
import app.util2.AppHelper;
import app.util2.UiUtils;

import com.android.billingclient.api.G_2;
import com.ou.android.customui.RoundImageView;
import com.ou.wc.R;
import com.ou.wc.managers.user.userdata.UserData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SettingsAdapter2 extends SectionedAdapter {

    public final Context context;
    public UserData user;
    /**
     * View tag for plain section headers, kept distinct from the tag 0 used on the account header
     * so a recycled view of one layout is never reused for the other.
     */
    public final int rowViewType = 1;
    /**
     * Null until buildSections runs; getSections reports it as uninitialized if it is read before
     * then.
     */
    public ArrayList<MenuSection> sections;
    public c_2 decoration;

    /**
     * context is assigned before buildSections is called because building reads it to create each
     * section's adapter.
     */
    public SettingsAdapter2(Context context) {
        this.context = context;
        buildSections();
    }

    // Section 0 shows the account header, all other sections share a plain header
    @Override
    public final View getHeaderView(String caption, int section, View convertView) {
        Context context = this.context;
        if (section == 0) {
            // A recycled view is reused only if its tag is 0; a plain header, tagged 1, is
            // replaced by a freshly inflated account header.
            if (convertView == null || !Checks.areEqual(convertView.getTag(), 0)) {
                convertView = View.inflate(context, R.layout.settings_header, null);
                convertView.setTag(Integer.valueOf(0));
            }
            LinearLayout profileLayout = (LinearLayout) convertView.findViewById(R.id.rl_profile);
            RoundImageView avatarImageView = (RoundImageView) convertView.findViewById(R.id.iv_avatar);
            TextView nameTextView = (TextView) convertView.findViewById(R.id.tv_name);
            TextView initialTextView = (TextView) convertView.findViewById(R.id.tv_initial);
            TextView bindButton = (TextView) convertView.findViewById(R.id.btn_bind);
            // A non-null userId selects the logged-in display; otherwise the avatar, initial and
            // name are cleared or replaced with the not-logged-in label.
            if (G_2.u().userId != null) {
                if (avatarImageView != null) {
                    avatarImageView.setImageBitmap(G_2.u().avatar);
                }
                if (avatarImageView != null) {
                    avatarImageView.invalidate();
                }
                if (nameTextView != null) {
                    nameTextView.setText(G_2.u().userName);
                }
                if (initialTextView != null) {
                    String str = G_2.u().userName;
                    // Shows the first character of the user name, or clears the text when the name
                    // is null.
                    initialTextView.setText(str != null ? String.valueOf(StringUtils.firstChar(str)) : null);
                }
                if (initialTextView != null) {
                    // z0 receives true exactly when an avatar bitmap exists for the user.
                    a_2.z0(initialTextView, G_2.u().avatar != null);
                }
                if (bindButton != null) {
                    // The bind button gets false while logged in and true in the logged-out
                    // branch.
                    a_2.z0(bindButton, false);
                }
            } else {
                if (avatarImageView != null) {
                    avatarImageView.setImageBitmap(null);
                }
                if (avatarImageView != null) {
                    avatarImageView.invalidate();
                }
                if (nameTextView != null) {
                    String string = AppHelper.getAppContext().getString(R.string.settings_not_logined);
                    // The label must resolve to a non-null string before it is set.
                    Checks.checkNotNull(string);
                    nameTextView.setText(string);
                }
                if (initialTextView != null) {
                    initialTextView.setText(null);
                }
                if (bindButton != null) {
                    a_2.z0(bindButton, true);
                }
            }
            if (bindButton != null) {
                // Listeners are attached on every call, so a recycled header gets listeners bound
                // to this adapter: kind 0 for the bind button and kind 1 for the profile row.
                bindButton.setOnClickListener(new SettingClickListener(this, 0));
            }
            if (profileLayout == null) {
                return convertView;
            }
            profileLayout.setOnClickListener(new SettingClickListener(this, 1));
            return convertView;
        }
        int i = this.rowViewType;
        // Same reuse check as the account header, but with the tag 1, so an account header is
        // never handed back for a plain section.
        if (convertView == null || !Checks.areEqual(convertView.getTag(), i)) {
            convertView = View.inflate(context, R.layout.settings_section_header, null);
            convertView.setTag(Integer.valueOf(i));
        }
        return convertView;
    }

    /**
     * Returns the row at index i of the first section whose key equals the given one. It returns
     * null when no section matches or when i is past the end. For example, the Data section holds
     * two rows, so index 2 gives null. A negative index is not guarded and fails in ArrayList.get.
     */
    public final SettingItemView getItem2(SectionType section, int i) {
        Object obj;
        Checks.checkParameter(section, "section");
        Iterator iterator = getSections().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            if (Checks.areEqual(((MenuSection) obj).section, section)) {
                break;
            }
        }
        MenuSection menuSection = (MenuSection) obj;
        if (menuSection == null) {
            return null;
        }
        ArrayList arrayList = menuSection.items;
        if (i >= arrayList.size()) {
            return null;
        }
        return (SettingItemView) arrayList.get(i);
    }

    /**
     * Checks.throwUninitialized is expected to throw; the throw null ends the path in case it
     * returns.
     */
    public final List getSections() {
        ArrayList arrayList = this.sections;
        if (arrayList != null) {
            return arrayList;
        }
        Checks.throwUninitialized("setItemSections");
        throw null;
    }

    /**
     * Rebuilds every section from scratch, reading the free-app flag and the more-apps setting
     * anew on each call.
     */
    public final void buildSections() {
        this.sections = new ArrayList();
        // Clearing the parent's registered sections keeps a repeated call from adding a second
        // copy of each section through addSection below.
        super.sections.clear();
        ArrayList arrayList = new ArrayList();
        // The Member row comes first only in the paid app, so Mine has five rows there and four in
        // the free app, and every later index in Mine shifts by one.
        if (!UiUtils.getSharedInstance().isFreeApp()) {
            SettingType memberType = SettingType.Member;
            String memberTitle = StringBuilderUtil.getString(R.string.setting_member);
            arrayList.add(new MenuItem2(memberType, memberTitle, R.drawable.setting_member_icon));
        }
        MenuItem2[] menuItems = new MenuItem2[4];
        SettingType type = SettingType.MyFavorites;
        String title = StringBuilderUtil.getString(R.string.setting_myfavorites);
        menuItems[0] = new MenuItem2(type, title, R.drawable.setting_myfavorites_icon);
        SettingType type2 = SettingType.MyMemos;
        String title2 = StringBuilderUtil.getString(R.string.setting_mymemos);
        menuItems[1] = new MenuItem2(type2, title2, R.drawable.setting_mymemos_icon);
        SettingType type3 = SettingType.MyRecords;
        String title3 = StringBuilderUtil.getString(R.string.setting_myrecords);
        menuItems[2] = new MenuItem2(type3, title3, R.drawable.setting_myrecords_icon);
        SettingType type4 = SettingType.CardShape;
        String title4 = StringBuilderUtil.getString(R.string.setting_cardshape);
        menuItems[3] = new MenuItem2(type4, title4, R.drawable.setting_cardshape_icon);
        arrayList.addAll((Collection) ListUtils.asList(menuItems));
        // Each section follows the same pattern: a copy of its MenuItem2 list goes to that
        // section's adapter, and a parallel list of each item's row becomes the MenuSection's
        // items, which getItem2 reads.
        ArrayList arrayList2 = new ArrayList(IterableUtils.sizeOrDefault(arrayList));
        for (MenuItem2 menuItem : (ArrayList<MenuItem2>) arrayList) {
            arrayList2.add(menuItem);
        }
        Context context3 = this.context;
        Checks.checkParameter(context3, "context");
        MineAdapter mineAdapter = new MineAdapter(context3, R.layout.settings_item_view, arrayList2);
        ArrayList mineTypes = new ArrayList(IterableUtils.sizeOrDefault(arrayList));
        for (MenuItem2 menuItem : (ArrayList<MenuItem2>) arrayList) {
            mineTypes.add(menuItem.row);
        }
        MenuSection menuSection = new MenuSection(SectionType.Mine, mineTypes, mineAdapter);
        this.sections.add(menuSection);

        MenuItem2[] menuItems2 = new MenuItem2[2];
        SettingType type5 = SettingType.DataBackup;
        String title5 = StringBuilderUtil.getString(R.string.setting_databackup);
        menuItems2[0] = new MenuItem2(type5, title5, R.drawable.setting_databackup_icon);
        SettingType type6 = SettingType.DataRestore;
        String title6 = StringBuilderUtil.getString(R.string.setting_datarestore);
        menuItems2[1] = new MenuItem2(type6, title6, R.drawable.setting_datarestore_icon);
        ArrayList<MenuItem2> dataItems = ArrayListFactory.newArrayList(menuItems2);
        ArrayList arrayList3 = new ArrayList(IterableUtils.sizeOrDefault(dataItems));
        for (MenuItem2 menuItem2 : dataItems) {
            arrayList3.add(menuItem2);
        }
        DataAdapter dataAdapter = new DataAdapter(context3, R.layout.settings_item_view, arrayList3);
        ArrayList dataTypes = new ArrayList(IterableUtils.sizeOrDefault(dataItems));
        for (MenuItem2 menuItem2 : dataItems) {
            dataTypes.add(menuItem2.row);
        }
        MenuSection menuSection2 = new MenuSection(SectionType.Data, dataTypes, dataAdapter);
        this.sections.add(menuSection2);

        MenuItem2[] menuItems3 = new MenuItem2[2];
        SettingType type7 = SettingType.RemindSwitch;
        String title7 = StringBuilderUtil.getString(R.string.setting_remindswitch);
        menuItems3[0] = new MenuItem2(type7, title7, R.drawable.setting_remindswitch_icon);
        SettingType type8 = SettingType.RemindTime;
        String title8 = StringBuilderUtil.getString(R.string.setting_remindtime);
        menuItems3[1] = new MenuItem2(type8, title8, R.drawable.setting_remindtime_icon);
        ArrayList<MenuItem2> remindItems = ArrayListFactory.newArrayList(menuItems3);
        ArrayList arrayList4 = new ArrayList(IterableUtils.sizeOrDefault(remindItems));
        for (MenuItem2 menuItem3 : remindItems) {
            arrayList4.add(menuItem3);
        }
        // Unlike the other section adapters, the remind adapter is built without a layout
        // resource.
        RemindAdapter remindAdapter = new RemindAdapter(context3, arrayList4);
        ArrayList remindTypes = new ArrayList(IterableUtils.sizeOrDefault(remindItems));
        for (MenuItem2 menuItem3 : remindItems) {
            remindTypes.add(menuItem3.row);
        }
        MenuSection menuSection3 = new MenuSection(SectionType.Remind, remindTypes, remindAdapter);
        this.sections.add(menuSection3);

        MenuItem2[] menuItems4 = new MenuItem2[1];
        SettingType type9 = SettingType.ClearCache;
        String title9 = StringBuilderUtil.getString(R.string.setting_clearcache);
        menuItems4[0] = new MenuItem2(type9, title9, R.drawable.setting_clearcache_icon);
        ArrayList<MenuItem2> cacheItems = ArrayListFactory.newArrayList(menuItems4);
        ArrayList arrayList5 = new ArrayList(IterableUtils.sizeOrDefault(cacheItems));
        for (MenuItem2 menuItem4 : cacheItems) {
            arrayList5.add(menuItem4);
        }
        PlainAdapter plainAdapter = new PlainAdapter(context3, R.layout.settings_item_view, arrayList5);
        ArrayList cacheTypes = new ArrayList(IterableUtils.sizeOrDefault(cacheItems));
        for (MenuItem2 menuItem4 : cacheItems) {
            cacheTypes.add(menuItem4.row);
        }
        MenuSection menuSection4 = new MenuSection(SectionType.Cache, cacheTypes, plainAdapter);
        this.sections.add(menuSection4);

        MenuItem2[] menuItems5 = new MenuItem2[3];
        SettingType type10 = SettingType.Advice;
        String title10 = StringBuilderUtil.getString(R.string.setting_advice);
        menuItems5[0] = new MenuItem2(type10, title10, R.drawable.setting_advice_icon);
        SettingType type11 = SettingType.Review;
        String title11 = StringBuilderUtil.getString(R.string.setting_review);
        menuItems5[1] = new MenuItem2(type11, title11, R.drawable.setting_review_icon);
        SettingType type12 = SettingType.Share;
        String title12 = StringBuilderUtil.getString(R.string.setting_share);
        menuItems5[2] = new MenuItem2(type12, title12, R.drawable.setting_share_icon);
        ArrayList<MenuItem2> aboutItems = ArrayListFactory.newArrayList(menuItems5);
        // Reads the shared config value and falls back to the ConfigKey default when the key is
        // missing. Only the value 1 adds MoreApps: with 1, About has five rows and AboutUs is at
        // index 4; with any other value it has four and AboutUs is at index 3.
        Integer num = (Integer) UiUtils.getSharedInstance().configValues.get("Android_MoreApps_is_Show");
        if ((num != null ? num.intValue() : ConfigKey.Android_MoreApps_is_Show.getDefaultValue()) == 1) {
            SettingType type13 = SettingType.MoreApps;
            String title13 = StringBuilderUtil.getString(R.string.setting_moreapps);
            aboutItems.add(new MenuItem2(type13, title13, R.drawable.setting_moreapps_icon));
        }
        // AboutUs is always appended last, after the optional MoreApps row.
        SettingType type14 = SettingType.AboutUs;
        String title14 = StringBuilderUtil.getString(R.string.setting_aboutus);
        aboutItems.add(new MenuItem2(type14, title14, R.drawable.setting_aboutus_icon));
        ArrayList arrayList6 = new ArrayList(IterableUtils.sizeOrDefault(aboutItems));
        for (MenuItem2 menuItem5 : aboutItems) {
            arrayList6.add(menuItem5);
        }
        AboutAdapter aboutAdapter = new AboutAdapter(context3, R.layout.settings_item_view, arrayList6);
        ArrayList aboutTypes = new ArrayList(IterableUtils.sizeOrDefault(aboutItems));
        for (MenuItem2 menuItem5 : aboutItems) {
            aboutTypes.add(menuItem5.row);
        }
        MenuSection menuSection5 = new MenuSection(SectionType.About, aboutTypes, aboutAdapter);
        this.sections.add(menuSection5);

        // Runs after all five sections exist, so each section adapter gets this adapter as its
        // outer delegate before it is registered in display order.
        for (MenuSection menuSection6 : (List<MenuSection>) getSections()) {
            SettingsAdapter settingsAdapter = menuSection6.adapter;
            // The delegate value is set through the first entry of SettingsAdapter.properties.
            p6.e_2 property = SettingsAdapter.properties[0];
            settingsAdapter.outAdapterDelegate.setValue(property, this);
            // The enum constant's name, for example "Data", is the string passed with each section
            // to the parent.
            addSection(menuSection6.section.toString(), menuSection6.adapter);
        }
    }
}
