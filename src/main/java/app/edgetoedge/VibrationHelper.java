/*
 * Gives a short vibration only when the VIBRATE permission is granted and the device reports a
 * vibrator. From API level 26 it uses the VibrationEffect call; below that it makes a plain 20 ms
 * vibration.
 */
package app.edgetoedge;

import android.Manifest;
import android.os.Build;
import android.os.Vibrator;

import app.dialogs.DialogUtils;
import app.factory.ManagerFactory;
import app.util2.ContextProvider;
import platform.VibrationEffects;

import com.ou.wc.app.ate.TEApplication;

/**
 * Short haptic feedback, given only when the vibrate permission is granted
 */
public final class VibrationHelper {
    public static final Object vibratorLazy = DialogUtils.lazyOf(new ManagerFactory(19));

    public static void vibrate() {
        String[] permissions = new String[]{Manifest.permission.VIBRATE};
        if (DialogUtils.hasPermissions(TEApplication.appContext, permissions)) {
            Vibrator vibrator;
            // A missing service, or one of another type, counts as no vibrator, since instanceof
            // is false for null.
            Object systemService = ContextProvider.getAppContext().getSystemService("vibrator");
            if (systemService instanceof Vibrator) {
                vibrator = (Vibrator) systemService;
            } else {
                vibrator = null;
            }

            if (vibrator != null && vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationEffects.shortPulse());
                    return;
                }
                vibrator.vibrate(20L);
            }
        }
    }
}
