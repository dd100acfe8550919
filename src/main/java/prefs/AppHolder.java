package prefs;

/**
 * The app settings ({@link settings.AppSettings}) under the name the drawing board uses.
 */
public class AppHolder extends AppSettings {
    public static final Object defaultValue = settings.AppSettings.LOCK;

    protected AppHolder() {
    }

    /** Saves the settings after a change. */
    public final void refresh() {
        save();
    }
}
