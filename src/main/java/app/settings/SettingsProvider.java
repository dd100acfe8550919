package app.settings;

/**
 * The app settings, for code that reads them by provider.
 */
public final class SettingsProvider {
    private SettingsProvider() {
    }

    public static settings.AppSettings getSettings() {
        return settings.AppSettings.get();
    }
}
