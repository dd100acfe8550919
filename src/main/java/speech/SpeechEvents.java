package speech;

/**
 * Listener of the speech panel (SpeechingView).
 */
public interface SpeechEvents {
    /** The user stopped the speech input with the panel's button. */
    void onStop();
}
