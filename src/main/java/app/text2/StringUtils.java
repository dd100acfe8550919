package app.text2;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.G_2;

/**
 * Text helpers of the search, memo and billing code (the Kotlin string extensions the code calls
 * as static methods).
 */
public final class StringUtils {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String PREFIX_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    private StringUtils() {
    }

    public static boolean contains(String text, String other) {
        return text.indexOf(other) >= 0;
    }

    /** The first character; an empty text throws. */
    public static char firstChar(String text) {
        if (text.length() == 0) {
            throw new java.util.NoSuchElementException("Char sequence is empty.");
        }
        return text.charAt(0);
    }

    /** indexOf with the default ignoreCase (false); mask is the default-argument mask of the call. */
    public static int indexOf(CharSequence text, String other, int startIndex, int mask) {
        return indexOf(text.toString(), other, startIndex, false);
    }

    public static int indexOf(String text, String other, int startIndex, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.indexOf(other, startIndex);
        }
        int last = text.length() - other.length();
        for (int i = Math.max(startIndex, 0); i <= last; i++) {
            if (text.regionMatches(true, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }

    /** True when text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static int lastIndex(CharSequence text) {
        return text.length() - 1;
    }

    /** True when length characters of text from thisOffset equal those of other from otherOffset. */
    public static boolean regionMatches(String text, boolean ignoreCase, int thisOffset, CharSequence other, int otherOffset, int length) {
        if (otherOffset < 0 || thisOffset < 0 || thisOffset > text.length() - length || otherOffset > other.length() - length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char a = text.charAt(thisOffset + i);
            char b = other.charAt(otherOffset + i);
            if (a != b && !(ignoreCase && (Character.toUpperCase(a) == Character.toUpperCase(b)
                    || Character.toLowerCase(a) == Character.toLowerCase(b)))) {
                return false;
            }
        }
        return true;
    }

    /** The parts of text between the delimiters (tried in order at each position); empty parts kept. */
    public static List<String> split(String text, String[] delimiters) {
        ArrayList<String> parts = new ArrayList<>();
        int start = 0;
        int i = 0;
        while (i <= text.length()) {
            String found = null;
            for (String delimiter : delimiters) {
                if (delimiter.length() > 0 && text.startsWith(delimiter, i)) {
                    found = delimiter;
                    break;
                }
            }
            if (found != null) {
                parts.add(text.substring(start, i));
                i += found.length();
                start = i;
            } else {
                i++;
            }
        }
        parts.add(text.substring(start));
        return parts;
    }

    /** text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        while (start <= end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end >= start && Character.isWhitespace(text.charAt(end))) {
            end--;
        }
        return text.subSequence(start, end + 1);
    }

    /**
     * The form a memo text is stored in: two random characters followed by the text in the
     * app's stored text form (G_2.q). The memo table's SQL drops the first two characters before
     * it compares. The app's text codec itself is not part of this program (see G_2.q).
     */
    public static String withRandomPrefix(String text) {
        String stored = G_2.q(text);
        if (stored == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(stored.length() + 2);
        builder.append(PREFIX_CHARS.charAt(RANDOM.nextInt(PREFIX_CHARS.length())));
        builder.append(PREFIX_CHARS.charAt(RANDOM.nextInt(PREFIX_CHARS.length())));
        builder.append(stored);
        return builder.toString();
    }
}
