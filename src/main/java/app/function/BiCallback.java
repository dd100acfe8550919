package app.function;

/**
 * Called with two values, returns a result.
 */
public interface BiCallback {
    Object apply(Object first, Object second);
}
