package app.base;

/**
 * How a lazy value guards its initializer across threads.
 */
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
