package functions;

import kotlin.jvm.functions.Function1;

/**
 * A function of one value. The app's implementations name it differently (apply, invoke, map,
 * onSkuResult; i is the short name some callers use): each implementation overrides one of these,
 * and every other name reaches it, as each default hands the value on to the next name in the ring
 * invoke, apply, map, onSkuResult. It is a Kotlin Function1, so it can be handed to code that takes one.
 */
public interface BillingStateSink extends Function1<Object, Object> {

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return map(value);
    }

    default Object map(Object value) {
        return onSkuResult(value);
    }

    default Object onSkuResult(Object value) {
        return invoke(value);
    }

    default Object i(Object value) {
        return invoke(value);
    }
}
