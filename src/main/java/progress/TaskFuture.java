package progress;

/**
 * A value provided through another: parent is the future this one waits on, and source provides
 * the value once asked.
 */
public final class TaskFuture {
    public TaskFuture parent;
    public i3.h_2 source;
}
