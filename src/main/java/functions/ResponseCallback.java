package functions;

import base.ResultHandler;

import kotlin.jvm.functions.Function3;

/**
 * Called with three values (success, message, data; or request, response, result); implementers
 * name the body invoke(), onResult() or onPayResult(). The defaults hand on in one ring
 * (invoke, onPayResult, onResult, invoke), so whichever one is written is reached from the others.
 */
public interface ResponseCallback extends Function3, ResultHandler {
    @Override
    default Object invoke(Object first, Object second, Object third) {
        return onPayResult(first, second, third);
    }

    default Object onResult(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    default Object onPayResult(Object first, Object second, Object third) {
        return onResult(first, second, third);
    }
}
