/*
 * Enumerates supported languages, each carrying its locale code string; only the zh-cn entry is
 * defined.
 */
package app.locale;

import com.android.billingclient.api.G_2;

import kotlin.enums.EnumEntries;

public enum Language {
    zh_cn("zh-cn");

    /**
     * The entries list is built once, at class load, from values().
     */
    private static final EnumEntries entries = G_2.r(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    private final String value;

    private Language(final String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
