package scheduler;

/**
 * A scheduled piece of work that can be cancelled.
 */
public interface ScheduledTask {
    void dispose();
}
