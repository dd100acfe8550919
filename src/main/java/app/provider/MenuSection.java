/*
 * Groups one section type with its setting rows and the SettingsAdapter that binds them; all three
 * are set once, in the constructor.
 */
package app.provider;

import java.util.ArrayList;

public final class MenuSection {
    public final SectionType section;
    public final ArrayList<SettingItemView> items;
    public final SettingsAdapter adapter;

    public MenuSection(SectionType section, ArrayList arrayList, SettingsAdapter adapter) {
        i6.i_2.g(section, "section");
        this.section = section;
        this.items = arrayList;
        this.adapter = adapter;
    }
}
