package sequences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A sequence whose first element comes from seed and each further one from next applied to the
 * element before; it ends at the first null. Mode 1 is the only one created (regex matches).
 */
public final class SequenceGenerator implements Sequence<Object> {
    public final Function0<?> seed;
    public final Function1<Object, ?> next;
    public final int mode;

    public SequenceGenerator(Function0<?> seed, Function1<?, ?> next, int mode) {
        this.seed = seed;
        this.next = (Function1<Object, ?>) next;
        this.mode = mode;
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            private Object nextItem;
            /** -2 not started, -1 to compute, 0 done, 1 nextItem ready. */
            private int state = -2;

            private void compute() {
                nextItem = state == -2 ? seed.invoke() : next.invoke(nextItem);
                state = nextItem == null ? 0 : 1;
            }

            @Override
            public boolean hasNext() {
                if (state < 0) {
                    compute();
                }
                return state == 1;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                state = -1;
                return nextItem;
            }
        };
    }
}
