package dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import app.study.DisplayMode;

import app.network.NetworkUtils;

import com.ou.wc.root.login.LoginActivity;

import h6.a_2;

import util.LazyUtils;

/**
 * Static helpers of the member, feedback and card screens: lazy singletons, the login screen for a
 * signed-out user, the network check and the shake of a view that needs attention.
 */
public final class DialogUtils {
    private static final DialogUtils INSTANCE = new DialogUtils();

    /** The thread playing a card's pronunciation, null while nothing plays. */
    public static volatile Thread playingThread;

    private DialogUtils() {
    }

    /** The one instance, for the card screens' settings. */
    public static DialogUtils getInstance() {
        return INSTANCE;
    }

    /** The card set the card screens play: its sound types are what each card is read with. */
    public DisplayMode getSettings() {
        return common.DialogUtils.getCardSettings().getCardSet();
    }

    /**
     * Stops the pronunciation that is playing, if any: its thread is interrupted, which releases
     * the player and skips the rest of that card's sounds.
     */
    public static void stopPlaying() {
        Thread thread = playingThread;
        if (thread != null) {
            thread.interrupt();
        }
    }

    /**
     * The readings of text with their words and sentences, from the entry explanations database
     * (the entry's title matched as stored, its first two characters dropped); null when the text
     * has none.
     */
    public static sybedex.OneEntryExp findOneEntryExp(String text) {
        sybedex.PyDatabaseSource source =
                (sybedex.PyDatabaseSource) ((lazy.LazyValue) sybedex.PyDatabaseSource.lazyHolder).getValue();
        String key = app.text.TextUtilsKt.trim(text).length() > 0
                ? com.android.billingclient.api.G_2.q(text) : null;
        if (key == null) {
            return null;
        }
        return (sybedex.OneEntryExp) com.ou.android.network.AppHelper.Companion.queryOne(source,
                "SELECT * FROM  wcEntryExp  WHERE SUBSTR(wcitem1, 2 + 1, LENGTH(wcitem1) - 2)   = ?",
                new String[]{key}, new app.ui.CursorMapperLambda(source, 9));
    }

    /** A lazy value made by factory on first read. */
    public static Object lazy(a_2 factory) {
        return LazyUtils.lazy(factory);
    }

    /**
     * Readies a newly made tag view before it is numbered and listened to: it starts out of
     * editing mode, with its check mark hidden.
     */
    public static void prepare(com.ou.android.customui.SelectableTextView view) {
        view.setEditing(false);
    }

    /** Sends a signed-out user to the login screen. */
    public static void showLoginDialog(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /** Opens the login screen (the caller has told the user why). */
    public static void openLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isConnected(context);
    }

    /**
     * Shakes view to draw the eye to it: three quick 10 px moves, along x when horizontal is true,
     * along y otherwise. mask is the compiler's default-argument mask of the call.
     */
    public static void setViewState(int mask, View view, boolean horizontal) {
        TranslateAnimation animation = new TranslateAnimation(0f, horizontal ? 10f : 0f, 0f, horizontal ? 0f : 10f);
        animation.setDuration(250L / 3);
        animation.setRepeatMode(Animation.RESTART);
        animation.setRepeatCount(2);
        view.startAnimation(animation);
    }
}
