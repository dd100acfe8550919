package com.ou.android.network;

import holder.AppHolder;

/** The shared display settings (font, card shape, current book). */
public final class RemoteConfig {
    private RemoteConfig() {
    }

    public static AppHolder getInstance() {
        return (AppHolder) ((kotlin.Lazy) AppHolder.lazyInstance).getValue();
    }
}
