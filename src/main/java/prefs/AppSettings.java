package prefs;

import scheme.DisplayScheme;

/**
 * The app settings ({@link settings.AppSettings}) under the name the word list uses, with the
 * display scheme of its word rows. The one settings object is of this type.
 */
public class AppSettings extends app.settings.AppSettings {
    public static final Object instanceHolder = settings.AppSettings.LOCK;

    /** How the word rows are shown; null until the user picks one. */
    public DisplayScheme displayType;

    protected AppSettings() {
    }

    /** Saves the settings after a change. */
    public final void notifyChanged() {
        save();
    }
}
