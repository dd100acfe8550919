package runnables;

/**
 * A runnable that does nothing; posting it waits for the main thread's queue to reach it.
 */
public final class NoopRunnable implements Runnable {
    public final int kind;

    public NoopRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
