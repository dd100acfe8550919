package app.text;

import app.constants.TextCleaner;

/**
 * Brings a looked-up character to the form the stroke data is keyed by: without any whitespace.
 */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    public static String normalize(String text) {
        return TextCleaner.stripWhitespace(text);
    }
}
