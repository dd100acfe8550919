package schedulers;

/**
 * Where buffered work runs; the flowable only keeps it.
 */
public interface Scheduler {
}
