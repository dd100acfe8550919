package app.core;

import app.config2.ConfigSettings;

import kotlin.Lazy;

/**
 * The app's configuration values (defaults overlaid with the stored server values).
 */
public final class ConfigAccess {
    private ConfigAccess() {
    }

    public static ConfigSettings getConfigSettings() {
        return (ConfigSettings) ((Lazy) ConfigSettings.lazyHelper).getValue();
    }
}
