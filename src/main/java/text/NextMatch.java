package text;

import kotlin.jvm.functions.Function1;

/**
 * The step of a match sequence: from one match to the next.
 */
public final class NextMatch implements Function1<RegexMatch, RegexMatch> {
    public static final NextMatch INSTANCE = new NextMatch();

    private NextMatch() {
    }

    @Override
    public RegexMatch invoke(RegexMatch match) {
        return match.next();
    }
}
