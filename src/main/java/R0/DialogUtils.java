package R0;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Small helpers shared by the sound manager, the test screen and the slide view: a lazy value,
 * a blinking highlight and the connectivity check.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** A synchronized lazy value created by initializer on first access. */
    public static Lazy createLazy(Function0 initializer) {
        return new U5.g_2(initializer);
    }

    /**
     * Draws attention to view by fading it out and back in blinks times (e.g. the hint for the
     * next answer on the test screen).
     */
    public static void highlightView(View view, int blinks) {
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.2f);
        animation.setDuration(150L);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Math.max(0, blinks * 2 - 1));
        view.startAnimation(animation);
    }

    /** True when there is an active network that is connected. */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
