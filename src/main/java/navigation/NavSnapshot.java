package navigation;

/**
 * A controller's host and state taken together, to be restored later.
 */
public final class NavSnapshot {
    public final Object host;
    public final Object state;

    public NavSnapshot(Object host, Object state) {
        this.host = host;
        this.state = state;
    }
}
