/*
 * Keeps a task's outcome, set once as either a value or an error; every getter and setter
 * synchronizes on one private lock, and each setter wakes threads waiting on it.
 */
package taskcore;

/**
 * The result of an asynchronous task, set once: either a value or an error.
 */
public final class TaskImpl {
    private final Object lock = new Object();
    /**
     * True after either setter; getResult gives null both before this and for a task that failed
     * or completed with null, so check this first.
     */
    private boolean complete;
    private Object result;
    private Exception error;

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            return result;
        }
    }

    public Exception getError() {
        synchronized (lock) {
            return error;
        }
    }

    public void setResult(Object value) {
        synchronized (lock) {
            // A second completion of either kind throws, so a result is never replaced by an
            // error.
            if (complete) {
                throw new IllegalStateException("Cannot set the result of a completed task.");
            }
            complete = true;
            result = value;
            lock.notifyAll();
        }
    }

    public void setException(Exception exception) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Cannot set the error of a completed task.");
            }
            complete = true;
            error = exception;
            lock.notifyAll();
        }
    }
}
