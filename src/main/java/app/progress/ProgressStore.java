package app.progress;

/**
 * The service ServiceFactory builds for kind 7. It keeps no state of its own yet.
 */
public final class ProgressStore {
}
