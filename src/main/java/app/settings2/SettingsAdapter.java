/*
 * Builds the sectioned settings list and renders its fixed rows. buildSections groups RowItem
 * lists into SectionItems for Mine, Data, Remind, Cache and About, each with its own section
 * adapter. Each adapter is pointed back at this adapter and registered under its section's enum
 * name. getSettingItem later maps a section and row index back to its entry. getView draws only
 * the account header at position 0 and one shared layout for other positions, telling recycled
 * views apart by an Integer tag.
 */
package app.settings2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.b_2;

import base.ListAdapterBase;
import collection.ArrayUtils;
import collection.CollectionUtils;
import collection.IterableUtils;
import feature.FeatureFlagHolder;
import app.config2.ConfigKey;
import intrinsics.KotlinIntrinsics;
import app.member.entry.TagListener;
import config.RemoteConfigManager;
import app.strings.StringBuilderUtil;
import util.AppUtils;
import text.StringUtils;
import app.util3.CommonUtils;

import com.ou.android.customui.RoundImageView;
import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.managers.user.UserManager;
import com.ou.wc.managers.user.userdata.UserData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SettingsAdapter extends ListAdapterBase {
    public final Context context;
    public UserData userData;
    /**
     * Set only by buildSections and read through getItemSections, which throws while it is still
     * null.
     */
    public ArrayList itemSections;
    public TagListener listAdapter;
    /**
     * Tag stored on non-header views; it must differ from the header's tag 0 so a recycled header
     * is never returned for another position.
     */
    public final int itemViewType;

    public SettingsAdapter(Context context) {
        super();
        this.context = context;
        // Sections are built in the constructor, so itemSections is non-null for every later call.
        this.buildSections();
        this.itemViewType = 1;
    }

    @Override
    public final View getView(String sectionName, int position, View convertView) {
        Context context = this.context;
        Character initial = null;
        // Position 0 is the account header row
        if (position == 0) {
            // A recycled view is reused only when its tag is Integer 0; anything else, including a
            // view tagged 1, is replaced by a freshly inflated header.
            if (convertView == null || !KotlinIntrinsics.areEqual(convertView.getTag(), Integer.valueOf(0))) {
                convertView = View.inflate(context, 2131492966, null);
                convertView.setTag(Integer.valueOf(0));
            }

            LinearLayout userRow = convertView.findViewById(2131296864);
            RoundImageView avatarView = convertView.findViewById(2131296656);
            TextView nameView = convertView.findViewById(2131297115);
            TextView initialView = convertView.findViewById(2131297102);
            TextView loginView = convertView.findViewById(2131296438);
            Object userManager = UserManager.instance;
            // The signed-in branch is chosen only by whether the user manager holds a userId. The
            // name and avatar may still be null here.
            if (AppUtils.getUserManager().userId != null) {
                if (avatarView != null) {
                    avatarView.setImageBitmap(AppUtils.getUserManager().avatar);
                }

                if (avatarView != null) {
                    avatarView.invalidate();
                }

                if (nameView != null) {
                    nameView.setText(AppUtils.getUserManager().userName);
                }

                // The initial is the first character of userName taken through
                // StringUtils.firstChar, or null text when there is no name.
                if (initialView != null) {
                    String nickname = AppUtils.getUserManager().userName;
                    initialView.setText(nickname != null ? String.valueOf(StringUtils.firstChar(nickname)) : null);
                }

                if (initialView != null) {
                    // b_2.O receives true only when an avatar bitmap is present.
                    b_2.O(initialView, AppUtils.getUserManager().avatar != null);
                }

                // The login view gets false here and true in the signed-out branch.
                if (loginView != null) {
                    b_2.O(loginView, false);
                }
            }
            else {
                if (avatarView != null) {
                    avatarView.setImageBitmap(null);
                }

                if (avatarView != null) {
                    avatarView.invalidate();
                }

                if (nameView != null) {
                    // Signed out, the name view shows a fixed string resource from the application
                    // context; checkNotNull throws if the lookup yields null.
                    Context appContext = TEApplication.appContext;
                    String string = CommonUtils.getAppContext().getString(2131886680);
                    KotlinIntrinsics.checkNotNull(string);
                    nameView.setText(string);
                }

                if (initialView != null) {
                    initialView.setText(null);
                }

                if (loginView != null) {
                    b_2.O(loginView, true);
                }
            }

            // Listeners are attached in both branches on every bind, so a recycled header keeps
            // working after the user signs in or out. Kind 0 goes on the login view and kind 1 on
            // the whole user row.
            if (loginView != null) {
                loginView.setOnClickListener(new SettingsClickListener(this, 0));
            }

            if (userRow != null) {
                userRow.setOnClickListener(new SettingsClickListener(this, 1));
            }

            return convertView;
        }

        int viewType = this.itemViewType;
        // Every non-zero position shares one layout: a view already tagged with itemViewType is
        // returned as is, otherwise a new one is inflated and tagged.
        if (convertView != null && KotlinIntrinsics.areEqual(convertView.getTag(), Integer.valueOf(viewType))) {
            return convertView;
        }

        View footerView = View.inflate(context, 2131492968, null);
        footerView.setTag(Integer.valueOf(viewType));
        return footerView;
    }

    /**
     * Finds the first SectionItems whose section equals the argument by a linear scan and returns
     * items[index]. It returns null when the section is absent or index is at or past the row
     * count; a negative index reaches ArrayList.get and throws. Example: with MoreApps hidden,
     * About holds Advice, Review, Share and AboutUs, so index 3 yields AboutUs and 4 yields null.
     * With MoreApps shown, index 3 yields MoreApps. No Card section is ever built, so any Card
     * lookup returns null.
     */
    public final SettingItemEntry getSettingItem(SettingSection section, int index) {
        KotlinIntrinsics.checkNotNullParameter(section, "section");
        Iterator iterator = this.getItemSections().iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }

            found = iterator.next();
        } while (!KotlinIntrinsics.areEqual(((SectionItems) found).section, section));

        SectionItems sectionItems = (SectionItems) found;
        if (sectionItems != null) {
            ArrayList items = sectionItems.items;
            if (index < items.size()) {
                return (SettingItemEntry) items.get(index);
            }
        }

        return null;
    }

    public final List<SectionItems> getItemSections() {
        ArrayList itemSections = this.itemSections;
        // Throws UninitializedPropertyAccessException instead of returning null, so callers can
        // rely on a non-null list.
        if (itemSections == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("setItemSections");
            throw null;
        }

        return itemSections;
    }

    /**
     * Rebuilds everything from scratch: a new itemSections list and a cleared inherited sections
     * collection. Calling it again, as SettingsRunnable kind 2 does, therefore replaces the
     * sections rather than appending duplicates. Row visibility is read fresh from remote config
     * on each call.
     */
    public final void buildSections() {
        this.itemSections = new ArrayList();
        this.sections.clear();
        ArrayList mineRows = new ArrayList();
        Object flags = FeatureFlagHolder.flags;
        // The Member row is added only when isMemberEnabled() returns false, and it is placed
        // first; Mine then holds four or five rows.
        if (!RemoteConfigManager.getInstance().isMemberEnabled()) {
            Context appContext = TEApplication.appContext;
            mineRows.add(new RowItem(SettingItem.Member, StringBuilderUtil.getString(2131886617), 2131165596));
        }

        Context appContext = TEApplication.appContext;
        mineRows.addAll((Collection) ArrayUtils.asList(new RowItem[]{new RowItem(SettingItem.MyFavorites, StringBuilderUtil.getString(2131886609), 2131165600), new RowItem(SettingItem.MyMemos, StringBuilderUtil.getString(2131886612), 2131165608), new RowItem(SettingItem.MyRecords, StringBuilderUtil.getString(2131886613), 2131165615), new RowItem(SettingItem.CardShape, StringBuilderUtil.getString(2131886602), 2131165593)}));
        // Each section keeps two lists: the adapter gets the full RowItem objects, while items
        // holds only each RowItem.row, which getSettingItem casts to SettingItemEntry.
        ArrayList mineAdapterRows = new ArrayList(IterableUtils.sizeHint(mineRows));
        for (RowItem rowItem : (ArrayList<RowItem>) mineRows) {
            mineAdapterRows.add(rowItem);
        }

        Context context = this.context;
        // Throws if context is null, before any section adapter is created.
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        MineAdapter mineAdapter = new MineAdapter(context, 2131492965, mineAdapterRows);
        ArrayList mineItems = new ArrayList(IterableUtils.sizeHint(mineRows));
        for (RowItem rowItem : (ArrayList<RowItem>) mineRows) {
            mineItems.add(rowItem.row);
        }

        SectionItems mineSection = new SectionItems(SettingSection.Mine, mineItems, mineAdapter);
        this.getItemSections().add(mineSection);
        Context dataContext = TEApplication.appContext;
        ArrayList dataRows = CollectionUtils.toArrayList(new RowItem[]{new RowItem(SettingItem.DataBackup, StringBuilderUtil.getString(2131886607), 2131165595), new RowItem(SettingItem.DataRestore, StringBuilderUtil.getString(2131886608), 2131165594)});
        ArrayList dataAdapterRows = new ArrayList(IterableUtils.sizeHint(dataRows));
        for (RowItem rowItem : (ArrayList<RowItem>) dataRows) {
            dataAdapterRows.add(rowItem);
        }

        DataAdapter dataAdapter = new DataAdapter(context, 2131492965, dataAdapterRows);
        ArrayList dataItems = new ArrayList(IterableUtils.sizeHint(dataRows));
        for (RowItem rowItem : (ArrayList<RowItem>) dataRows) {
            dataItems.add(rowItem.row);
        }

        SectionItems dataSection = new SectionItems(SettingSection.Data, dataItems, dataAdapter);
        this.getItemSections().add(dataSection);
        Context remindContext = TEApplication.appContext;
        ArrayList remindRows = CollectionUtils.toArrayList(new RowItem[]{new RowItem(SettingItem.RemindSwitch, StringBuilderUtil.getString(2131886615), 2131165617), new RowItem(SettingItem.RemindTime, StringBuilderUtil.getString(2131886614), 2131165619)});
        ArrayList remindAdapterRows = new ArrayList(IterableUtils.sizeHint(remindRows));
        for (RowItem rowItem : (ArrayList<RowItem>) remindRows) {
            remindAdapterRows.add(rowItem);
        }

        // RemindAdapter is the one section adapter built without the shared row layout id.
        RemindAdapter remindAdapter = new RemindAdapter(context, remindAdapterRows);
        ArrayList remindItems = new ArrayList(IterableUtils.sizeHint(remindRows));
        for (RowItem rowItem : (ArrayList<RowItem>) remindRows) {
            remindItems.add(rowItem.row);
        }

        SectionItems remindSection = new SectionItems(SettingSection.Remind, remindItems, remindAdapter);
        this.getItemSections().add(remindSection);
        Context cacheContext = TEApplication.appContext;
        ArrayList cacheRows = CollectionUtils.toArrayList(new RowItem[]{new RowItem(SettingItem.ClearCache, StringBuilderUtil.getString(2131886605), 2131165639)});
        ArrayList cacheAdapterRows = new ArrayList(IterableUtils.sizeHint(cacheRows));
        for (RowItem rowItem : (ArrayList<RowItem>) cacheRows) {
            cacheAdapterRows.add(rowItem);
        }

        SimpleRowAdapter cacheAdapter = new SimpleRowAdapter(context, 2131492965, cacheAdapterRows);
        ArrayList cacheItems = new ArrayList(IterableUtils.sizeHint(cacheRows));
        for (RowItem rowItem : (ArrayList<RowItem>) cacheRows) {
            cacheItems.add(rowItem.row);
        }

        SectionItems cacheSection = new SectionItems(SettingSection.Cache, cacheItems, cacheAdapter);
        this.getItemSections().add(cacheSection);
        Context aboutContext = TEApplication.appContext;
        ArrayList aboutRows = CollectionUtils.toArrayList(new RowItem[]{new RowItem(SettingItem.Advice, StringBuilderUtil.getString(2131886601), 2131165587), new RowItem(SettingItem.Review, StringBuilderUtil.getString(2131886619), 2131165620), new RowItem(SettingItem.Share, StringBuilderUtil.getString(2131886616), 2131165621)});
        Object aboutFlags = FeatureFlagHolder.flags;
        // A missing remote value falls back to the ConfigKey default. The MoreApps row appears
        // only when the resulting value is exactly 1; for example, 0 or 2 hide it. It is inserted
        // before AboutUs, which is always last.
        Integer moreAppsShow = (Integer) RemoteConfigManager.getInstance().values.get("Android_MoreApps_is_Show");
        if ((moreAppsShow != null ? moreAppsShow.intValue() : ConfigKey.Android_MoreApps_is_Show.getDefaultValue()) == 1) {
            aboutRows.add(new RowItem(SettingItem.MoreApps, StringBuilderUtil.getString(2131886611), 2131165515));
        }

        aboutRows.add(new RowItem(SettingItem.AboutUs, StringBuilderUtil.getString(2131886600), 2131165586));
        ArrayList aboutAdapterRows = new ArrayList(IterableUtils.sizeHint(aboutRows));
        for (RowItem rowItem : (ArrayList<RowItem>) aboutRows) {
            aboutAdapterRows.add(rowItem);
        }

        AboutAdapter aboutAdapter = new AboutAdapter(context, 2131492965, aboutAdapterRows);
        ArrayList aboutItems = new ArrayList(IterableUtils.sizeHint(aboutRows));
        for (RowItem rowItem : (ArrayList<RowItem>) aboutRows) {
            aboutItems.add(rowItem.row);
        }

        SectionItems aboutSection = new SectionItems(SettingSection.About, aboutItems, aboutAdapter);
        this.getItemSections().add(aboutSection);
        // Sections are registered in list order Mine, Data, Remind, Cache, About, each keyed by
        // its enum name, such as "Mine".
        for (SectionItems sectionItems : (List<SectionItems>) this.getItemSections()) {
            // Point each section adapter back at this adapter through its delegated property
            SectionAdapter sectionAdapter = sectionItems.adapter;
            // The delegate is assigned before addSection registers the adapter, so each adapter
            // already references this adapter when it is added.
            t6.e_2 property = SectionAdapter.delegatedProperties[0];
            sectionAdapter.listAdapterDelegate.setValue(property, this);
            this.addSection(sectionItems.section.toString(), sectionItems.adapter);
        }
    }
}
