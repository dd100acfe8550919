/*
 * Enumerates four content kinds. Each carries an int value equal to its declaration position, from
 * zw as 0 to bj as 3.
 */
package app.study;

import com.android.billingclient.api.G_2;

import enums.EnumEntryList;

public enum ContentType {
    zw(0),
    py(1),
    en(2),
    bj(3);

    public static final ContentTypeCompanion Companion = new ContentTypeCompanion();

    /**
     * Built once from values() when the enum class loads.
     */
    private static final EnumEntryList $ENTRIES = G_2.r(values());

    private final int value;

    ContentType(int value) {
        this.value = value;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
