package app.style;

/**
 * Companion of {@link Shape}: the enum's statics live on the enum itself.
 */
public final class ShapeOptions {
}
