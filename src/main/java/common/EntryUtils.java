/*
 * Static entry points for the detail screen. Each one hands its arguments unchanged to the
 * same-named method of app.common.util.AppUtils.
 */
package common;

import android.view.MenuItem;

import app.common.util.AppUtils;

import dictionary.Entry;

/**
 * Dictionary entry and favourite helpers of the detail screen.
 */
public final class EntryUtils {
    private EntryUtils() {
    }

    /**
     * The result is whatever AppUtils.findDictionaryEntry gives for text; nothing is cached or
     * checked here.
     */
    public static Entry findDictionaryEntry(String text) {
        return AppUtils.findDictionaryEntry(text);
    }

    public static void setMenuLevelIcon(String text, MenuItem menuItem) {
        AppUtils.setMenuLevelIcon(text, menuItem);
    }

    public static void updateFavorite(String text) {
        AppUtils.updateFavorite(text);
    }
}
