package functions;

import kotlin.jvm.functions.Function2;

/**
 * Called with a selection and its detail.
 */
public interface SelectionCallback extends Function2 {
    @Override
    default Object invoke(Object first, Object second) {
        return onSelect(first, second);
    }

    Object onSelect(Object first, Object second);
}
