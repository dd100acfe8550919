package com.ou.android.network;

import holder.AppHolder;

/** The shared display settings (font, card shape, current book). */
public final class FontSettings {
    private FontSettings() {
    }

    public static AppHolder getInstance() {
        return (AppHolder) ((kotlin.Lazy) AppHolder.lazyInstance).getValue();
    }
}
