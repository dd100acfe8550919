package text;

import java.util.AbstractList;

/**
 * The group texts of a match as a list: index 0 is the whole match, a group that took no part is
 * "".
 */
public final class MatchGroupList extends AbstractList<String> {
    public final RegexMatch match;

    public MatchGroupList(RegexMatch match) {
        this.match = match;
    }

    @Override
    public String get(int index) {
        String group = match.matcher.group(index);
        return group != null ? group : "";
    }

    @Override
    public int size() {
        return match.matcher.groupCount() + 1;
    }
}
