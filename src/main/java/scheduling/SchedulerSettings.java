package scheduling;

/**
 * Settings the event job scheduler is built with; its provider hands out the instance.
 */
public class SchedulerSettings {
}
