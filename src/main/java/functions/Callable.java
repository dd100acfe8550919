package functions;

/**
 * A deferred action; implementers name its body invoke(), call(), runTask() or c(). It is the same
 * Function0 the dialogs take under R8's name h6.a_2. The defaults hand on in a ring (invoke, call,
 * runTask, c, invoke), so whichever one a class overrides is what all four run.
 */
public interface Callable extends h6.a_2 {
    @Override
    default Object invoke() {
        return call();
    }

    @Override
    default Object c() {
        return invoke();
    }

    default Object call() {
        return runTask();
    }

    default Object runTask() {
        return c();
    }
}
