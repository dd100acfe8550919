package views;

/**
 * The view tag keys a tagging task writes: the current System.nanoTime() under timestampKey, and a
 * null under clearKey to drop what was stored there. A key of -1 skips its step.
 */
public final class ViewTagHolder {
    public final int timestampKey;
    public final int clearKey;

    public ViewTagHolder(int timestampKey, int clearKey) {
        this.timestampKey = timestampKey;
        this.clearKey = clearKey;
    }
}
