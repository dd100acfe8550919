package completion;

/**
 * The completing side of a pending result: the first outcome set wins, later ones are ignored.
 */
public class CompletionSource {
    /** The failure the result ended with, or null. */
    public Exception failure;
    public boolean completed;

    /** Ends the result with error; false when it had already ended. */
    public synchronized boolean fail(Exception error) {
        if (completed) {
            return false;
        }
        completed = true;
        failure = error;
        return true;
    }
}
