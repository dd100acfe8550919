package app.study;

/**
 * Companion of SoundType.
 */
public final class ErrorFormatter {
}
