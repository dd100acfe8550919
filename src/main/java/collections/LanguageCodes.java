package collections;

import app.locale.Language;

/**
 * Codes of the languages the speech downloads are offered for.
 */
public final class LanguageCodes {
    public static final String[] ALL;

    static {
        Language[] languages = Language.values();
        ALL = new String[languages.length];
        for (int i = 0; i < languages.length; i++) {
            ALL[i] = languages[i].getValue();
        }
    }

    private LanguageCodes() {
    }
}
