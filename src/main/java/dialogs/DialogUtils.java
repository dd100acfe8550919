package dialogs;

import android.content.Context;

import app.network.NetworkUtils;

import cardsettings.Settings;

import dictionary.Entry;

import h6.a_2;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import util.LazyUtils;

/**
 * Small static helpers of the card, login and member screens.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** A lazy value made by factory on first read. */
    public static Object createManager(a_2 factory) {
        return LazyUtils.lazy(factory);
    }

    /** Hands an error nobody can take to the RxJava error handler. */
    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    /** The card settings (one instance). */
    public static Settings getSettings() {
        return (Settings) Settings.instance.getValue();
    }

    /**
     * The entry's related phrases (its releatedPhrase text split at commas, semicolons, enumeration
     * commas and white space), at most max of them; empty when it has none.
     */
    public static List collectPhrases(Entry entry, int max) {
        ArrayList phrases = new ArrayList();
        String text = entry.releatedPhrase;
        if (text == null) {
            return phrases;
        }
        for (String part : text.split("[,，;；、\\s]+")) {
            if (phrases.size() >= max) {
                break;
            }
            if (part.length() > 0) {
                phrases.add(part);
            }
        }
        return phrases;
    }

    /** The colour resource id as a colour of the current theme-less resources. */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isConnected(context);
    }
}
