package platform;

/**
 * The Android SDK version the app runs on, read once by reflection so that the code also loads
 * off Android; null where there is no android.os.Build.
 */
public final class SdkVersion {
    public static final Integer sdkVersion;

    static {
        Integer version = null;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                version = (Integer) value;
            }
        } catch (Throwable ignored) {
            // Not on Android: the version stays unknown.
        }
        sdkVersion = version;
    }

    private SdkVersion() {
    }
}
