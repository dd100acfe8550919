package app.haptic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback kept in the callback registry (kind 0): calling it runs the wrapped
 * callback (a function or a runnable).
 */
public final class ClickCallback implements Function0<Unit> {
    public final Object callback;
    public final int kind;

    public ClickCallback(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        Object callback = this.callback;
        if (callback instanceof Function0) {
            ((Function0) callback).invoke();
        } else {
            ((Runnable) callback).run();
        }
        return Unit.INSTANCE;
    }
}
