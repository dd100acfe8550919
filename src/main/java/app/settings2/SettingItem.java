/*
 * Lists the fifteen settings rows as enum constants and builds their entries object once, at class
 * initialization, from values() through CursorColumns.createEntries.
 */
package app.settings2;

import app.util3.CursorColumns;

public enum SettingItem
implements SettingItemEntry {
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

    private static final f6.a_2 entries;

    static {
        entries = CursorColumns.createEntries(SettingItem.values());
    }

    public static f6.a_2 getEntries() {
        return entries;
    }
}
