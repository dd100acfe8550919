package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.View;
import android.widget.TextView;

import app.common.util.AppUtils;
import app.db.MyMemo;
import app.edgetoedge.PermissionRequester;
import app.util2.UiUtils;

import dictionary.Entry;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.ArrayList;

/**
 * App-wide helpers gathered in one class: main-thread posting, permissions, app-store links,
 * dictionary and favourite look-ups, and stroke grids.
 */
public final class E_2 {
    private E_2() {
    }

    /** The dictionary entry for the text, or null. */
    public static Entry A(String text) {
        return AppUtils.findDictionaryEntry(text);
    }

    /** The favourite level of the text: 0 none, 1 or 2. */
    public static int D(String text) {
        return AppUtils.getFavoriteLevel(text);
    }

    /** The memo kept for the text, or null. */
    public static MyMemo F(String text) {
        return AppUtils.findMemo(text);
    }

    /** The shared permission requester. */
    public static PermissionRequester I() {
        return AppUtils.getSettingsManager();
    }

    /** True when every permission is granted to the app. */
    public static boolean L(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** True when the view is shown (a button also needs non-blank text). */
    public static boolean R(View view) {
        return view != null && app.util.AppUtils.isVisibleView(view);
    }

    /** Hands an error that has nowhere else to go to RxJava's error handler. */
    public static void U(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    /** Posts the runnable to the main thread. */
    public static void c0(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Sets the text size in sp; a null size keeps the current one. */
    public static void d0(TextView view, Float size) {
        G_2.J(view, size);
    }

    /** Adds the text to the favourites, or moves it to the next level. */
    public static void l0(String text) {
        AppUtils.updateFavorite(text);
    }

    /**
     * Opens the app's page in the given store app, or in any store for an empty store package.
     * False when no store could be opened.
     */
    public static boolean m0(Activity activity, String packageName, String storePackage) {
        return android.support.v4.media.session.a_2.I0(activity, packageName, storePackage);
    }

    /** The stroke grid frames of the text, or null when it has no strokes. */
    public static ArrayList p(String text, Size size, boolean showOrganic, int flags) {
        return UiUtils.createStrokeGrid$default(text, size, showOrganic, flags);
    }

    /** Saves the lesson (see AppUtils.saveLessonData: incomplete lessons are not written). */
    public static void b(app.db.MyLesson lesson) {
        AppUtils.saveLessonData(lesson);
    }

    /** Enables the input dialog's positive button only while the input may be taken. */
    public static void M(C0.c_2 dialog, boolean allowEmpty) {
        G_2.w(dialog, allowEmpty);
    }
}
