/*
 * Matches the device maker that Android reports against Huawei, ignoring case.
 */
package app.common.util;

import android.os.Build;

import java.util.Locale;

/**
 * Device maker checks.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The device maker in lower case. */
    public static String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        // A null maker reads as empty; Locale.ROOT keeps lower-casing the same under every device
        // language.
        return manufacturer == null ? "" : manufacturer.toLowerCase(Locale.ROOT);
    }

    public static boolean isHuawei() {
        return getManufacturer().contains("huawei");
    }
}
