package functions;

import base.ResultHandler;

import kotlin.jvm.functions.Function2;

/**
 * Called with two values; implementers name the body onResult() or apply().
 */
public interface BiFunction extends Function2, ResultHandler {
    @Override
    default Object invoke(Object first, Object second) {
        return onResult(first, second);
    }

    default Object onResult(Object first, Object second) {
        return apply(first, second);
    }

    default Object apply(Object first, Object second) {
        return onResult(first, second);
    }
}
