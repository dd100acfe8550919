package app.kt;

/**
 * A task that returns a value.
 */
public interface Callable extends java.util.concurrent.Callable<Object> {
}
