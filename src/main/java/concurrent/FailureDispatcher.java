package concurrent;

import app.billing2.Pool;

import callbacks.EnvReadyCallback;

import remote.Preconditions;

/**
 * Completes a {@link Pool} with a failure and notifies its listeners.
 */
public final class FailureDispatcher {

    public final Pool completer = new Pool(2);


    /**
     * Stores the exception on the backing {@link Pool} unless it is already
     * complete, then hands the pool to its listener queue.
     *
     * @param e the exception to use as the result.
     * @throws NullPointerException if the argument is <code>null</code>
     */
    public final void setException(Exception e) {
        Pool completer = this.completer;
        // Checked before the lock is taken, so a null argument throws and leaves the pool
        // untouched.
        Preconditions.checkNotNull(e, "Exception must not be null");
        synchronized (completer.lock) {
            // Only the first completion is kept; later calls return here and do not notify the
            // listeners again.
            if (completer.complete) {
                return;
            }
            completer.complete = true;
            completer.exception = e;
        }
        ((EnvReadyCallback) completer.listeners).flush(completer);
    }
}
