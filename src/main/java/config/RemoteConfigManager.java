package config;

import android.graphics.Rect;

import app.config2.ConfigSettings;
import app.core.ConfigAccess;
import app.print.PrintUtils;

import com.ou.wc.managers.user.UserManager;

import java.util.Map;

/**
 * The server's app configuration as the screens read it: the same values ConfigSettings keeps
 * (each ConfigKey's default overlaid with the stored server values, see ConfigSettings).
 */
public final class RemoteConfigManager {
    private static RemoteConfigManager instance;

    /** Keyed by ConfigKey names with Integer values; shared with ConfigSettings.configValues. */
    public final Map values;
    private final ConfigSettings settings;

    private RemoteConfigManager(ConfigSettings settings) {
        this.settings = settings;
        this.values = settings.configValues;
    }

    public static synchronized RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager(ConfigAccess.getConfigSettings());
        }
        return instance;
    }

    /**
     * True when the server marks the app free (App_Is_Free is 1): then there is nothing to buy and
     * the settings list shows no Member row.
     */
    public final boolean isMemberEnabled() {
        return this.settings.isFreeApp();
    }

    /** The user's access level for member features: 1 for a member (see UserManager.isMember), else 0. */
    public static int getLevel() {
        return ((UserManager) UserManager.lazyInstance.getValue()).isMember() ? 1 : 0;
    }

    /** A print-preview length in dp (already scaled) as pixels; see PrintUtils.dpToPx. */
    public static float scaleValue(float length, float scale) {
        return PrintUtils.dpToPx(length, scale);
    }

    /** A print-preview rectangle in dp as view bounds in pixels; see PrintUtils.toViewBounds. */
    public static Rect toLayoutRect(Rect rect, float scale) {
        return PrintUtils.toViewBounds(rect, scale);
    }
}
