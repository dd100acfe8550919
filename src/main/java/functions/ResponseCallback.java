package functions;

import kotlin.jvm.functions.Function3;

/**
 * Called with three values (success, message, data; or request, response, result); implementers
 * name the body onResult() or onPayResult().
 */
public interface ResponseCallback extends Function3 {
    @Override
    default Object invoke(Object first, Object second, Object third) {
        return onResult(first, second, third);
    }

    default Object onResult(Object first, Object second, Object third) {
        return onPayResult(first, second, third);
    }

    default Object onPayResult(Object first, Object second, Object third) {
        return onResult(first, second, third);
    }
}
