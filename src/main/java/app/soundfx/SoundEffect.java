package app.soundfx;

/**
 * The short effects played on answers and taps; each is loaded from a raw sound by SoundPlayer.
 */
public enum SoundEffect {
    Clicked,
    Corrected,
    Wrang
}
