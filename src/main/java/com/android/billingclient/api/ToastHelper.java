package com.android.billingclient.api;

/** The app's own toast helper, kept by R8 in the billing package. */
public final class ToastHelper {
    private ToastHelper() {
    }

    /** Shows the string resource as a short toast on the application context. */
    public static void show(int resId) {
        G_2.L(resId);
    }
}
