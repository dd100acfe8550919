package app.func;

/**
 * An action run without arguments; its result is Unit when there is none.
 */
public interface Action extends functions.Callable {
}
