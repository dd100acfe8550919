/*
 * Tracks which activity is in the foreground through application lifecycle callbacks, keeping only
 * a weak reference so the tracker itself never keeps a finished activity alive. Resume stores the
 * activity and pause clears it, while the other callbacks only check their arguments. Static
 * fields also hold shared state that other classes read and write, such as whether the upgrade
 * prompt is on screen.
 */
package app.cache;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import intrinsics.KotlinIntrinsics;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ForegroundActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static volatile long lastResumeTime;
    /**
     * Null when no activity is resumed; readers must also cope with get() returning null once the
     * activity has been collected.
     */
    public static WeakReference<Activity> currentActivity;
    /**
     * StartupTask sets this just before showing the upgrade prompt, and DismissFlagResetter in
     * mode 0 clears it when the prompt is dismissed.
     */
    public static boolean upgradePromptShowing;
    public static boolean started;
    public static final ForegroundActivityTracker INSTANCE;
    public static final Handler mainHandler;

    @Override
    public final void onActivityCreated(Activity current, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter(current, "current");
    }

    @Override
    public final void onActivityStarted(Activity current) {
        KotlinIntrinsics.checkNotNullParameter(current, "current");
    }

    @Override
    public final void onActivityResumed(Activity current) {
        KotlinIntrinsics.checkNotNullParameter(current, "current");
        currentActivity = new WeakReference<Activity>(current);
    }

    @Override
    public final void onActivityPaused(Activity current) {
        KotlinIntrinsics.checkNotNullParameter(current, "current");
        Reference weakReference = currentActivity;
        // Clears only when the paused activity is the one stored, so a pause from any other
        // activity leaves the current reference untouched.
        if ((weakReference != null ? (Activity) weakReference.get() : null) == current) {
            currentActivity = null;
        }
    }

    @Override
    public final void onActivityStopped(Activity current) {
        KotlinIntrinsics.checkNotNullParameter(current, "current");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity current, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter(current, "current");
        KotlinIntrinsics.checkNotNullParameter(bundle, "state");
    }

    @Override
    public final void onActivityDestroyed(Activity current) {
        KotlinIntrinsics.checkNotNullParameter(current, "current");
    }

    static {
        // The single instance, created when the class loads, together with a handler bound to the
        // main thread's looper.
        INSTANCE = new ForegroundActivityTracker();
        mainHandler = new Handler(Looper.getMainLooper());
    }
}
