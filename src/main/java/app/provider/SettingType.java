/*
 * Identifiers of individual settings rows: SettingsAdapter2 pairs each one with a title string and
 * an icon in a MenuItem2 and groups them into sections.
 */
package app.provider;

import app.enums.EntryList;

import com.android.billingclient.api.G_2;

public enum SettingType implements SettingItemView {
    Member,
    MyFavorites,
    MyMemos,
    MyRecords,

    CardShape,

    DataBackup,

    DataRestore,

    RemindSwitch,
    RemindTime,

    ClearCache,

    Advice,
    Review,
    Share,

    MoreApps,

    AboutUs;

    private static final EntryList $ENTRIES = G_2.r(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
