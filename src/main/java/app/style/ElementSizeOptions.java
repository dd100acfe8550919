package app.style;

/**
 * Companion of {@link ElementSize}: the enum's statics live on the enum itself.
 */
public final class ElementSizeOptions {
}
