/*
 * Single-constant enum pairing WordPron with the string key "word_pron", exposed through getValue,
 * plus an entries list built once from values().
 */
package app.daily;

import com.android.billingclient.api.G_2;

import kotlin.enums.EnumEntries;

public enum WordPronType {
    WordPron("word_pron");

    private static final EnumEntries entries = G_2.r(values());

    private final String value;


    private WordPronType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
