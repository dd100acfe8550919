package com.ou.android.network;

import holder.AppHolder;

/** The shared display settings (font, card shape, current book). */
public final class SharedInstances {
    private SharedInstances() {
    }

    public static AppHolder appHolder() {
        return FontSettings.getInstance();
    }
}
