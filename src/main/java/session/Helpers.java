package session;

import com.ou.wc.managers.user.UserManager;

/** The signed-in user's manager, built on first use. */
public final class Helpers {
    private Helpers() {
    }

    public static UserManager getUserManager() {
        return (UserManager) UserManager.lazyInstance.getValue();
    }
}
