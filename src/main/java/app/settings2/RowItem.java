/*
 * Immutable entry for one settings row: a non-null Row plus the title and icon resource the
 * adapters display.
 */
package app.settings2;

import kotlin.jvm.internal.Intrinsics;

public final class RowItem {
    public final Row row;

    public final String title;

    public final int iconRes;

    public RowItem(Row row, String title, int iconRes) {
        Intrinsics.checkNotNullParameter(row, "row");
        this.row = row;
        this.title = title;
        this.iconRes = iconRes;
    }
}
