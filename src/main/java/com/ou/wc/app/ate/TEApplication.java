package com.ou.wc.app.ate;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.cache.ForegroundActivityTracker;
import app.core.ConfigAccess;
import app.db.BackgroundTask;
import app.legal.PrivacyAgreement;
import app.provider.ComponentProvider;
import util.AppUtils;

/**
 * The application. Its statics give the application context to code that has no activity at hand;
 * they are set first thing in onCreate. Work that reads the user's data waits for the privacy
 * consent: initAndMigrate runs at start when consent was already given, otherwise once the consent
 * prompt is accepted.
 */
public class TEApplication extends Application {
    public static Context appContext;
    public static Context context;
    public static Context mContext;
    public static TEApplication instance;

    /** How long after the start work the rate/update prompt is offered. */
    static final long RATE_PROMPT_DELAY_MS = 3000L;

    private boolean initialized;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Context app = getApplicationContext();
        // Some hosts (tests) hand back no separate application context.
        if (app == null) {
            app = this;
        }
        appContext = app;
        context = app;
        mContext = app;
        // The resumed activity is tracked from the start, so prompts shown outside an activity
        // find one.
        registerActivityLifecycleCallbacks(ForegroundActivityTracker.INSTANCE);
        if (PrivacyAgreement.isAgreed()) {
            initAndMigrate();
        }
    }

    /**
     * Runs once per process, after consent, on a background thread: it warms the dictionary caches
     * so the first search and card screens don't wait on the databases; on the first run it seeds
     * the sample units, lessons and memos (task 0); then it posts the daily rate/update prompt
     * (task 6), a moment later so that it finds the first screen up. It also syncs with the server.
     */
    public void initAndMigrate() {
        synchronized (this) {
            if (initialized) {
                return;
            }
            initialized = true;
        }
        ForegroundActivityTracker.started = true;
        final SharedPreferences firstRun = getSharedPreferences("first_run", 0);
        final BackgroundTask task = new BackgroundTask(2);
        Thread warmUp = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                    if (!firstRun.getBoolean("seeded", false)) {
                        new BackgroundTask(AppUtils.getProvider()).run();
                        firstRun.edit().putBoolean("seeded", true).apply();
                    }
                } catch (RuntimeException e) {
                    // A cache that could not be filled is filled again on first use; unseeded
                    // samples are seeded on the next start.
                    e.printStackTrace();
                }
                ForegroundActivityTracker.mainHandler.postDelayed(new BackgroundTask(6), RATE_PROMPT_DELAY_MS);
            }
        }, "startup-warmup");
        warmUp.setDaemon(true);
        warmUp.start();
        // The server's settings (read, and fetched when due) and the signed-in user's subscription.
        ConfigAccess.getConfigSettings();
        new ComponentProvider(6).invoke();
    }
}
