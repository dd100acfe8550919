package concurrent;

import app.billing2.BillingTaskHandler;

import java.util.concurrent.Executor;

/**
 * Pairs a callback with the {@link Executor} it runs on.
 */
public final class ExecutorTask {

    public final Executor executor;
    public final BillingTaskHandler callback;

    public final Object lock = new Object();

    /**
     * Neither argument is checked for null.
     */
    public ExecutorTask(Executor executor, BillingTaskHandler callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
