package app.style;

/**
 * Companion of {@link Font}: the enum's statics live on the enum itself.
 */
public final class FontOptions {
}
