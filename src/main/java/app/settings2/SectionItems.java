/*
 * Groups one settings section with its list of entries and the adapter that draws it. Only section
 * is null-checked; items and adapter are stored as given.
 */
package app.settings2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SectionItems {
    public final SettingSection section;
    public final ArrayList<SettingItemEntry> items;
    public final SettingsBaseAdapter adapter;

    public SectionItems(SettingSection section, ArrayList items, SettingsBaseAdapter adapter) {
        Intrinsics.checkNotNullParameter(section, "section");
        this.section = section;
        this.items = items;
        this.adapter = adapter;
    }
}
