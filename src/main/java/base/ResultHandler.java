package base;

/**
 * The handler a result callback adapter hands its results to.
 */
public interface ResultHandler {
}
