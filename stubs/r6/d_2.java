/* Stand-in for MatcherMatchResult's groups collection (R8-renamed r6.d_2): group 0 (the whole match) and each
   capturing group as a real kotlin.text.MatchGroup, or null where the group took no part in the match. */
package r6;

import java.util.AbstractList;
import java.util.regex.Matcher;
import kotlin.ranges.IntRange;
import kotlin.text.MatchGroup;

public final class d_2 extends AbstractList<MatchGroup> {
    private final e_2 match;

    public d_2(e_2 match) {
        this.match = match;
    }

    @Override
    public int size() {
        return match.a.groupCount() + 1;
    }

    @Override
    public MatchGroup get(int index) {
        Matcher matcher = match.a;
        int start = matcher.start(index);
        return start < 0 ? null : new MatchGroup(matcher.group(index), new IntRange(start, matcher.end(index) - 1));
    }
}
