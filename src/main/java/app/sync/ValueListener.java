package app.sync;

/**
 * Told when it becomes the active listener of a {@link ValueGate}.
 */
public interface ValueListener {
    void notifyChanged();
}
