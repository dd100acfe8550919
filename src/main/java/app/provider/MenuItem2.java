/*
 * Immutable entry pairing a setting row with the label text and icon resource that the section
 * adapters display.
 */
package app.provider;

public final class MenuItem2 {
    public final SettingItemView row;
    public final String label;
    public final int iconRes;

    public MenuItem2(SettingItemView row, String label, int iconRes) {
        i6.i_2.g(row, "row");
        this.row = row;
        this.label = label;
        this.iconRes = iconRes;
    }
}
