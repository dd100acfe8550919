package state;

/**
 * The app settings ({@link settings.AppSettings}) under the name the word list's pager uses: it
 * keeps the last tab shown for each book (values) and saves it.
 */
public class AppHolder extends prefs.AppHolder {
    protected AppHolder() {
    }
}
