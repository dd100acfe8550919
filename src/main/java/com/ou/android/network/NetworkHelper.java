package com.ou.android.network;

import state.AppHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The shared paging state of the card pager. */
public final class NetworkHelper {
    private static final Lazy instance = LazyKt.lazy(settings.AppSettings::get);

    private NetworkHelper() {
    }

    public static AppHolder getInstance() {
        return (AppHolder) instance.getValue();
    }
}
