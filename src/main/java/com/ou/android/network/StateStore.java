package com.ou.android.network;

import android.content.SharedPreferences;

import app.util2.AppHelper;

/**
 * The reading position: the item being read and the index reached in it, kept in preferences so
 * that it survives a restart.
 */
public final class StateStore {
    private static final String PREFS = "ReadingState";
    private static StateStore current;

    public int itemId;
    public int position;

    private StateStore() {
    }

    public static synchronized StateStore current() {
        if (current == null) {
            SharedPreferences prefs = AppHelper.getAppContext().getSharedPreferences(PREFS, 0);
            StateStore state = new StateStore();
            state.itemId = prefs.getInt("itemId", -1);
            state.position = prefs.getInt("position", 0);
            current = state;
        }
        return current;
    }

    public final void save() {
        AppHelper.getAppContext().getSharedPreferences(PREFS, 0).edit()
                .putInt("itemId", this.itemId)
                .putInt("position", this.position)
                .apply();
    }
}
