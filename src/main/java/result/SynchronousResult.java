package result;

/**
 * A result that is already known when it is returned, so no callback is needed to read it.
 */
public class SynchronousResult {
}
