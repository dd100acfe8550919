/*
 * Names the six settings sections; the entries object is built once from values() when the class
 * initializes and is returned by getEntries.
 */
package app.settings2;

import app.util3.CursorColumns;

public enum SettingSection implements Section {
    Mine,
    Data,
    Card,
    Remind,
    Cache,
    About;

    private static final f6.a_2 entries;

    static {
        entries = CursorColumns.createEntries(SettingSection.values());
    }

    public static f6.a_2 getEntries() {
        return entries;
    }
}
