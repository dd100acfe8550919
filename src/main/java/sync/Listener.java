package sync;

/**
 * A job run on request; its result goes back to whoever asked.
 */
public interface Listener {
    Object execute();
}
