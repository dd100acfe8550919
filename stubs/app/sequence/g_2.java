/* Stand-in for kotlin.sequences.SequencesKt (R8-renamed g_2, named in package app.sequence by the code): u is
   generateSequence(seed, next), v is toList, handed on to the real SequencesKt. */
package app.sequence;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class g_2 {
    private g_2() {
    }

    /** The seed, then next applied to the previous value, until next gives null (or the seed is null). */
    public static Sequence u(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }

    public static <T> List<T> v(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
