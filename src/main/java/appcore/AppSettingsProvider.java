package appcore;

import settings.AppSettings;

/**
 * The app settings, for code that reads them by provider.
 */
public final class AppSettingsProvider {
    private AppSettingsProvider() {
    }

    public static AppSettings getSettings() {
        return AppSettings.get();
    }
}
