package sequences;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.List;

/**
 * Operations on sequences, handed on to the Kotlin library.
 */
public final class SequenceOps {
    private SequenceOps() {
    }

    /** All elements of the sequence, in order. */
    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
