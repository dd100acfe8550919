package app.settings;

/**
 * The app settings ({@link settings.AppSettings}) under the name the drawing board uses.
 */
public class AppSettings extends settings.AppHolder {
    protected AppSettings() {
    }
}
