package text;

import java.util.regex.Matcher;

/**
 * One match of a regular expression in an input. groupValues is filled in lazily by its users
 * and then cached here.
 */
public final class RegexMatch {
    public final Matcher matcher;
    public final String input;
    /** The texts of the groups (group 0 first), created on first use. */
    public MatchGroupList groupValues;

    public RegexMatch(Matcher matcher, String input) {
        this.matcher = matcher;
        this.input = input;
    }

    /**
     * The next match after this one, or null when there is none. An empty match moves on by one
     * character so the search always advances.
     */
    public final RegexMatch next() {
        int end = matcher.end();
        int nextIndex = end + (end == matcher.start() ? 1 : 0);
        if (nextIndex > input.length()) {
            return null;
        }
        Matcher nextMatcher = matcher.pattern().matcher(input);
        if (!nextMatcher.find(nextIndex)) {
            return null;
        }
        return new RegexMatch(nextMatcher, input);
    }
}
