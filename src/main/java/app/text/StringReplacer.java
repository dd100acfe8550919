package app.text;

/**
 * Plain text replacement (no patterns).
 */
public final class StringReplacer {
    private StringReplacer() {
    }

    /** Every occurrence of target in text replaced by replacement; an empty target changes nothing. */
    public static String replace(String text, String target, String replacement) {
        if (target.isEmpty()) {
            return text;
        }
        return text.replace(target, replacement);
    }
}
