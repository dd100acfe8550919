package functions;

import kotlin.jvm.functions.Function0;

/**
 * A callback that may be given a value; implementers that need none override invoke().
 */
public interface ClickCallback extends Function0 {
    @Override
    default Object invoke() {
        return invoke(null);
    }

    default Object invoke(Object value) {
        return invoke();
    }
}
