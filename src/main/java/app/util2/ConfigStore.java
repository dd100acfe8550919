package app.util2;

import config.RemoteConfigManager;

/**
 * The remote configuration, under the name the card and timer code use.
 */
public final class ConfigStore {
    private ConfigStore() {
    }

    public static RemoteConfigManager getInstance() {
        return RemoteConfigManager.getInstance();
    }
}
