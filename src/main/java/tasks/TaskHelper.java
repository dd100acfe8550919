package tasks;

/**
 * A shared helper object picked by kind; Preconditions keeps kind 4. Nothing in the app reads it,
 * so no kind has work of its own here.
 */
public final class TaskHelper {
    public final int kind;

    public TaskHelper(int kind) {
        this.kind = kind;
    }
}
