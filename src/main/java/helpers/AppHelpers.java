package helpers;

import android.content.Context;

import app.util2.UiUtils;

/**
 * Membership and web pages for the settings screens.
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** The signed-in user's manager, which knows whether the user is a member. */
    public static com.ou.wc.managers.user.UserManager getMemberManager() {
        return util.AppUtils.getUserManager();
    }

    /** Opens the link in the app's web page screen, or in a browser when preferExternal. */
    public static void openWebPage(Context context, String title, String link, boolean preferExternal) {
        UiUtils.openLink(context, title, link, preferExternal);
    }
}
