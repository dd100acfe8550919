package app.style;

/**
 * Companion of {@link BorderStyle}: the enum's statics live on the enum itself.
 */
public final class BorderStyleOptions {
}
