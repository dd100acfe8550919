package app.haptic;

/**
 * The service ServiceFactory builds for kind 20. It keeps no state of its own yet.
 */
public final class HapticPlayer {
}
