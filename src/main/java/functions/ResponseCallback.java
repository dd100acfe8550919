package functions;

import base.ResultHandler;

import kotlin.jvm.functions.Function3;

/**
 * Called with three values (success, message, data; or request, response, result); implementers
 * name the body invoke(), onResult() or onPayResult(). The defaults hand on in one ring
 * (invoke, onPayResult, onResult, invoke), so whichever one is written is reached from the others;
 * f, the R8 name of invoke, hands on to invoke.
 */
public interface ResponseCallback extends Function3, h6.q_2, ResultHandler {
    @Override
    default Object invoke(Object first, Object second, Object third) {
        return onPayResult(first, second, third);
    }

    /** Function3's invoke under its R8 name (h6.q_2). */
    @Override
    default Object f(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    default Object onResult(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    default Object onPayResult(Object first, Object second, Object third) {
        return onResult(first, second, third);
    }
}
