package priority;

/**
 * The priority of a queued event; batches are filled in declaration order.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
