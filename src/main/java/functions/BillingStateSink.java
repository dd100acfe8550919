package functions;

/**
 * A function of one value. The app's implementations name it differently (apply, invoke, map,
 * onSkuResult; i is the short name some callers use): each implementation overrides one of these,
 * and every other name reaches it, as each default hands the value on to the next name in the ring
 * invoke, apply, map, onSkuResult.
 */
public interface BillingStateSink {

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
