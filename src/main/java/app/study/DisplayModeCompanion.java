package app.study;

public final class DisplayModeCompanion {
    /**
     * Reverses DisplayMode.getValue for 0 to 2. Any other number falls back to titleOnly.
     */
    public static DisplayMode fromValue(int num) {
        for (DisplayMode mode : DisplayMode.values()) {
            if (mode.getValue() == num) {
                return mode;
            }
        }
        return DisplayMode.titleOnly;
    }
}
