package com.ou.android.network;

import android.view.View;

/** Names of views for log lines. */
public abstract class NetworkFetcher {
    /** The entry name of the view's id, or "UNKNOWN" when it has none. */
    public static String getViewResourceName(View view) {
        try {
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "UNKNOWN";
        }
    }
}
