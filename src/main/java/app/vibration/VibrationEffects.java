package app.vibration;

import android.os.VibrationEffect;

/**
 * The vibration of a tap feedback (API 26+).
 */
public final class VibrationEffects {
    private VibrationEffects() {
    }

    /** One 20 ms pulse at the device's default strength, as older devices get with vibrate(20). */
    public static VibrationEffect shortPulse() {
        return VibrationEffect.createOneShot(20L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
