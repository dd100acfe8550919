package app.scheduling;

/**
 * Holds a scheduled task; the task is read and changed only while lock is held.
 */
public class TaskHolder {
    public final Object lock = new Object();
    public Object task;
}
