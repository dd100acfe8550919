package app.runtime;

import java.util.regex.Pattern;

/**
 * A compiled regular expression: the pattern the match tasks (CardTask kind 7) run over their
 * input. The text callers hand in is compiled once, here.
 */
public final class PatternHolder {
    public final Object nativePattern;

    public PatternHolder(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }

    @Override
    public String toString() {
        return ((Pattern) nativePattern).toString();
    }
}
