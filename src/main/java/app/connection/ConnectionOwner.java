package app.connection;

/** The owner of a service connection (TaskRunnable kind 3 runs its pending action). */
public interface ConnectionOwner {
}
