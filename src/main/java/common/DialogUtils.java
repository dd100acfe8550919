package common;

import cardsettings.Settings;

import h6.a_2;

import util.LazyUtils;

/**
 * Shared instances of the card screens and managers.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** The card settings (one instance). */
    public static Settings getCardSettings() {
        return (Settings) Settings.instance.getValue();
    }

    /** A lazy value made by factory on first read. */
    public static Object lazyOf(a_2 factory) {
        return LazyUtils.lazy(factory);
    }
}
