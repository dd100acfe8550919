package text;

import java.util.ArrayList;
import java.util.List;

/**
 * String helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** True when part occurs in text. */
    public static boolean containsText(String text, String part) {
        return text.contains(part);
    }

    /** The first character; throws NoSuchElementException on an empty string. */
    public static char firstChar(String text) {
        if (text.length() == 0) {
            throw new java.util.NoSuchElementException("Char sequence is empty.");
        }
        return text.charAt(0);
    }

    /**
     * Splits text at every occurrence of any of the delimiters (the earliest one wins at each
     * position); empty pieces are kept.
     */
    public static List<String> splitBy(String text, String[] delimiters) {
        ArrayList<String> parts = new ArrayList<>();
        int start = 0;
        int index = 0;
        while (index <= text.length()) {
            String found = null;
            for (String delimiter : delimiters) {
                if (delimiter.length() > 0 && text.startsWith(delimiter, index)) {
                    found = delimiter;
                    break;
                }
            }
            if (found != null) {
                parts.add(text.substring(start, index));
                index += found.length();
                start = index;
            } else {
                index++;
            }
        }
        parts.add(text.substring(start));
        return parts;
    }

    /** text without leading and trailing whitespace. */
    public static String trim(String text) {
        return text.trim();
    }
}
