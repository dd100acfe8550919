package tasks;

import kotlin.jvm.functions.Function0;

/**
 * Runs a deferred action when posted; kind 2 is the only kind the app creates.
 */
public final class TaskRunnable implements Runnable {
    public final Function0 action;
    public final int kind;

    public TaskRunnable(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void run() {
        action.invoke();
    }
}
