package strings;

import java.util.ArrayList;
import java.util.List;

/**
 * String tests and splitting.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(String text, String part) {
        return text.contains(part);
    }

    /** The parts of text between the separators; an empty text gives one empty part. */
    public static List<String> split(String text, String separator) {
        ArrayList<String> parts = new ArrayList<>();
        int start = 0;
        int index;
        while (separator.length() > 0 && (index = text.indexOf(separator, start)) >= 0) {
            parts.add(text.substring(start, index));
            start = index + separator.length();
        }
        parts.add(text.substring(start));
        return parts;
    }
}
