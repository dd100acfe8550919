/*
 * Section keys for the settings list: SettingsAdapter2 tags each MenuSection with one and
 * registers the section under the constant's name.
 */
package app.provider;

import app.enums.EntryList;

import com.android.billingclient.api.G_2;

public enum SectionType {
    Mine,
    Data,
    Card,
    Remind,
    Cache,
    About;

    private static final EntryList $ENTRIES = G_2.r(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
