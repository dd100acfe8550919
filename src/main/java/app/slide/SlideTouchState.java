package app.slide;

/**
 * The listener a SlideTouchView keeps as its touch state: SlideDismissTask reads it back when the
 * view has slid out, to restore the owner's status bar and tell its callback.
 */
public interface SlideTouchState {
}
