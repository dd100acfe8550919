package app.services;

import android.content.Context;

import app.plan.DbConnection;

import com.ou.wc.app.ate.TEApplication;

/**
 * The application context and the plan database, for code that has neither at hand.
 */
public final class AppServices {
    private AppServices() {
    }

    public static Context appContext() {
        return TEApplication.appContext;
    }

    public static DbConnection database() {
        return DbConnection.get();
    }
}
