package app.managers;

import com.ou.wc.managers.user.UserManager;

import config.RemoteConfigManager;

/**
 * The app-wide managers the card screens ask for.
 */
public final class Managers {
    private Managers() {
    }

    /**
     * The signed-in user's manager, built on first use.
     */
    public static UserManager loginManager() {
        return (UserManager) UserManager.lazyInstance.getValue();
    }

    public static RemoteConfigManager remoteConfig() {
        return RemoteConfigManager.getInstance();
    }
}
