package app.startup;

/**
 * What ServiceFactory builds for a type outside 0 to 28. No caller asks for such a type, so the
 * object has nothing to offer; it only keeps create() total.
 */
public final class StartupTask {
    public StartupTask() {
    }
}
