package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

/**
 * The app's own store helpers, kept by R8 in the billing package: whether an app is installed, and
 * opening the app's page in a store app for the review item of the settings screen.
 */
public final class BillingUtils {
    private BillingUtils() {
    }

    /** True when an app with the package name is installed. */
    public static boolean isPackageInstalled(Context context, String packageName) {
        return android.support.v4.media.session.a_2.Z(context, packageName);
    }

    /**
     * Opens market://details?id=packageName in the store app storePackage. When that store is not
     * there (the manufacturer's store is tried without checking), any app that handles the market
     * link is opened instead; when there is none, nothing is opened.
     */
    public static void openStore(Activity activity, String packageName, String storePackage) {
        if (!android.support.v4.media.session.a_2.I0(activity, packageName, storePackage)) {
            android.support.v4.media.session.a_2.I0(activity, packageName, null);
        }
    }
}
