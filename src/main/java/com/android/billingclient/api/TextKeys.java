package com.android.billingclient.api;

/**
 * The app's own text keys, kept by R8 in the billing package: the form in which a text is stored in
 * the favourites table (the rows' text after its first two characters).
 */
public final class TextKeys {
    private TextKeys() {
    }

    /**
     * The stored form of the text. That form is the app's hidden-text encoding, and the app's text
     * codec is not part of this program, so the text is handed on unchanged.
     */
    public static String toStoredText(String text) {
        return text;
    }
}
