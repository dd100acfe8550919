package app.ui;

/**
 * Whether a typing controller is showing its text letter by letter.
 */
public enum TypingState {
    IDLE,
    TYPING
}
