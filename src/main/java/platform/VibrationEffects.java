package platform;

import android.os.VibrationEffect;
import android.view.View;

/**
 * Calls that exist only from API 26 (Android O), kept apart so that older devices never load
 * them: the haptic pulse and the platform tooltip.
 */
public final class VibrationEffects {
    /** The length of the haptic pulse, as on older devices. */
    private static final long PULSE_MILLIS = 20L;

    private VibrationEffects() {
    }

    /** A 20 ms pulse at the device's default strength. */
    public static VibrationEffect shortPulse() {
        return VibrationEffect.createOneShot(PULSE_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    /** The default haptic pulse, see shortPulse. */
    public static VibrationEffect createDefault() {
        return shortPulse();
    }

    public static void setTooltipText(CharSequence text, View view) {
        view.setTooltipText(text);
    }
}
