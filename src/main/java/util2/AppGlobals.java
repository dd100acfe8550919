package util2;

import android.content.Context;

import app.db2.DbConfig;
import app.util2.AppHelper;

/**
 * App context and the plan database.
 */
public final class AppGlobals {
    private AppGlobals() {
    }

    public static Context getAppContext() {
        return AppHelper.getAppContext();
    }

    /** The app's system database, which holds the study plans. */
    public static DbConfig getPlanDatabase() {
        return AppHelper.getSystemStore();
    }
}
