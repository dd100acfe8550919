package app.content;

/**
 * Holds the application context for helpers that are set up once and read it later.
 */
public final class ContextHolder {
    public android.content.Context context;
}
