/*
 * Vibrates the device briefly, but only when E_2.L returns true for the VIBRATE permission and a
 * vibrator is present. On API 26 and above it uses a VibrationEffect, and below that a fixed 20 ms
 * duration.
 */
package app.haptic;

import android.os.Build;
import android.os.Vibrator;

import app.util3.CommonUtils;

import com.android.billingclient.api.E_2;
import com.ou.wc.app.ate.TEApplication;

import core.LazyMode;
import platform.VibrationEffects;
import lambda.IndexedLambda;
import lazy.LazyFactory;

public final class VibrationHelper {
    public static final Object lazyValue;

    static {
        LazyMode[] modes = LazyMode.$VALUES;
        lazyValue = LazyFactory.create(new IndexedLambda(22));
    }

    public static void vibrate() {
        Vibrator vibrator = null;
        if (E_2.L(TEApplication.instance, new String[]{"android.permission.VIBRATE"})) {
            Object systemService = CommonUtils.getAppContext().getSystemService("vibrator");
            // The instanceof check leaves vibrator null when the service is missing or of another
            // type, and a null vibrator skips vibrating.
            if (systemService instanceof Vibrator) {
                vibrator = (Vibrator) systemService;
            }
            if (vibrator != null && vibrator.hasVibrator()) {
                // VibrationEffect overloads exist from API 26 (O); older versions fall back to the
                // millisecond-duration call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffects.createDefault());
                } else {
                    vibrator.vibrate(20L);
                }
            }
        }
    }
}
