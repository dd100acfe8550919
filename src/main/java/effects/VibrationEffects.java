package effects;

/**
 * The vibration of a tap feedback (API 26+); see {@link app.vibration.VibrationEffects}.
 */
public final class VibrationEffects {
    private VibrationEffects() {
    }

    /** One 20 ms pulse at the device's default strength. */
    public static android.os.VibrationEffect createDefault() {
        return app.vibration.VibrationEffects.shortPulse();
    }
}
