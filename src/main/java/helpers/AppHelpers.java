package helpers;

import android.content.Context;

import app.config2.ConfigSettings;
import app.util2.UiUtils;

/**
 * Membership and web pages for the settings screens.
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** The remote configuration, which knows whether the user is a member. */
    public static ConfigSettings getMemberManager() {
        return UiUtils.getSharedInstance();
    }

    /** Opens the link in the app's web page screen, or in a browser when preferExternal. */
    public static void openWebPage(Context context, String title, String link, boolean preferExternal) {
        UiUtils.openLink(context, title, link, preferExternal);
    }
}
