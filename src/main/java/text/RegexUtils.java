package text;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Regular expression helpers.
 */
public final class RegexUtils {
    private RegexUtils() {
    }

    /** Every match of pattern in text, in order of appearance. */
    public static ArrayList findRegexMatches(String text, String pattern) {
        ArrayList matches = new ArrayList();
        Matcher matcher = Pattern.compile(pattern).matcher(text);
        while (matcher.find()) {
            matches.add(matcher.group());
        }
        return matches;
    }
}
