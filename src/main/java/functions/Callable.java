package functions;

import kotlin.jvm.functions.Function0;

/**
 * A deferred action; implementers name its body invoke(), call() or runTask().
 */
public interface Callable extends Function0 {
    @Override
    default Object invoke() {
        return call();
    }

    default Object call() {
        return runTask();
    }

    default Object runTask() {
        return invoke();
    }
}
