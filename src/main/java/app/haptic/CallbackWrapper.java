package app.haptic;

import functions.BillingStateSink;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback kept in the callback registry (kind 0): the delivered result is handed
 * on to it.
 */
public final class CallbackWrapper implements BillingStateSink, Function1<Object, Object> {
    public final Function1 callback;
    public final int kind;

    public CallbackWrapper(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return this.callback.invoke(value);
    }
}
