package app.billing2;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;

import callbacks.EnvReadyCallback;

/**
 * A task completed once, with a result or a failure; the listeners queued on it are run when it
 * completes (FailureDispatcher completes one with a failure, kind 2). Shutting it down completes
 * it as cancelled unless it is already complete.
 */
public final class Pool {
    public final int kind;
    public final Object lock = new Object();
    public boolean complete;
    public Exception exception;
    public Object result;
    public final ListenerQueue listeners = new ListenerQueue();

    public Pool(int kind) {
        this.kind = kind;
    }

    public void shutdown() {
        synchronized (this.lock) {
            if (this.complete) {
                return;
            }
            this.complete = true;
            this.exception = new CancellationException("Task shut down");
        }
        this.listeners.flush(this);
    }

    /** The listeners waiting for the task; each runs once, after the task has completed. */
    public static final class ListenerQueue implements EnvReadyCallback {
        private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

        public void add(Runnable listener) {
            synchronized (this.queue) {
                this.queue.add(listener);
            }
        }

        @Override
        public void flush(Object completer) {
            while (true) {
                Runnable next;
                synchronized (this.queue) {
                    next = this.queue.poll();
                }
                if (next == null) {
                    return;
                }
                next.run();
            }
        }
    }
}
