package app.disposable;

/**
 * A resource that can be released once; dispose on an already disposed resource does nothing.
 */
public interface Disposable {
    void dispose();
}
