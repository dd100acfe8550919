package settings;

/**
 * The app settings ({@link AppSettings}) under the name the word list uses.
 */
public class AppHolder extends AppSettings {
    protected AppHolder() {
    }
}
