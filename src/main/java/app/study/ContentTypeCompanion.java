package app.study;

/**
 * Companion of ContentType.
 */
public final class ContentTypeCompanion {
}
