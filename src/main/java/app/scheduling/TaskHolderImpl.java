package app.scheduling;

/**
 * A held task with the listener that is told when its holder runs it.
 */
public class TaskHolderImpl {
    /** Told (b) when the task's turn has come. */
    public interface Listener {
        void b();
    }

    public final Listener listener;

    public TaskHolderImpl(Listener listener) {
        this.listener = listener;
    }
}
