package helper;

import config.RemoteConfigManager;

/**
 * The remote configuration, under the name the cards screen uses.
 */
public final class ConfigHelper {
    private ConfigHelper() {
    }

    public static RemoteConfigManager getConfig() {
        return RemoteConfigManager.getInstance();
    }
}
