/* Stand-in for kotlin.text.MatcherMatchResult (R8-renamed r6.e_2): one match of a java.util.regex.Matcher on its
   input; c caches its groups (r6.d_2), next() finds the following match as kotlin.text does. */
package r6;

import java.util.regex.Matcher;

public final class e_2 {
    public final Matcher a;
    public final CharSequence b;
    public d_2 c;

    public e_2(Matcher matcher, CharSequence input) {
        this.a = matcher;
        this.b = input;
    }

    public e_2 next() {
        int end = a.end();
        int nextIndex = end + (end == a.start() ? 1 : 0);
        if (nextIndex > b.length()) {
            return null;
        }
        Matcher nextMatcher = a.pattern().matcher(b);
        return nextMatcher.find(nextIndex) ? new e_2(nextMatcher, b) : null;
    }
}
