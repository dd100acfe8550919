/* Stand-in for kotlin.sequences.GeneratorSequence (R8-renamed q6.d_2, the int is R8's merged-class kind): the
   sequence of the first value and each next value until null, handed on to the real
   SequencesKt.generateSequence. */
package q6;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class d_2<T> implements Sequence<T> {
    private final Function0<? extends T> first;
    private final Function1<? super T, ? extends T> next;

    public d_2(Function0<? extends T> first, Function1<? super T, ? extends T> next, int kind) {
        this.first = first;
        this.next = next;
    }

    @Override
    public Iterator<T> iterator() {
        return SequencesKt.generateSequence(first, next).iterator();
    }
}
