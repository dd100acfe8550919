package app.lifecycle;

/**
 * Follows the start and stop of a screen.
 */
public interface StartStopListener {
    void onStart();

    void onStop();
}
