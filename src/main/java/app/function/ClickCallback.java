package app.function;

import kotlin.jvm.functions.Function0;

/**
 * A deferred action; implementers name its body create() or execute().
 */
public interface ClickCallback extends Function0 {
    @Override
    default Object invoke() {
        return execute();
    }

    default Object execute() {
        return create();
    }

    default Object create() {
        return invoke();
    }
}
