/*
 * Decides whether a periodic refresh is due, and records when one ran, with one record per
 * RefreshType. isRefreshDue compares the minutes since the timestamp stored in SharedPreferences
 * against an interval. For server configs that interval is UPDATE_INTERVAL hours times 60; for
 * subscription info it is minutes read from ConfigStore, with a ConfigKey default. recordRefresh
 * stores the current time as text in the same preference file, so callers check first and record
 * after refreshing. Both methods must build identical preference names and share DATE_FORMAT for
 * writing and parsing.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.config2.ConfigKey;
import app.config2.ConfigSettings;

import app.util2.AppHelper;
import app.util2.ConfigStore;

import com.ou.wc.app.ate.TEApplication;

import i6.i_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class RefreshTimer {
    /**
     * Stored timestamps are parsed with this same pattern, so changing it makes older values fail
     * to parse, which isRefreshDue then treats as due.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public static boolean isRefreshDue(RefreshType type) {
        i_2.g(type, "type");
        // Gives "Pref_TimeTo_updateServerConfigs" or "Pref_TimeTo_autoRefreshSubsciptionInfo";
        // recordRefresh must produce the same text.
        String typeKey = "Pref_TimeTo_" + (type == RefreshType.updateServerConfigs ? "updateServerConfigs"
                : type == RefreshType.autoRefreshSubsciptionInfo ? "autoRefreshSubsciptionInfo" : "");

        float updateIntervalMinutes = 0.0F;
        if (type == RefreshType.updateServerConfigs) {
            // 240 hours × 60 = 14400 minutes.
            updateIntervalMinutes = RefreshIntervals.UPDATE_INTERVAL * 60; // 将小时转换为分钟
        } else if (type == RefreshType.autoRefreshSubsciptionInfo) {
            Object object = ConfigSettings.lazyHelper;
            // 从配置中读取刷新间隔（分钟）
            Integer refreshIntervalMinutes = (Integer) ConfigStore.getInstance().values
                    .get("AutoRefreshSubscriptionInfo_Interval_Minutes");
            // The stored value must be an Integer for the cast; when it is absent, the ConfigKey
            // default is used.
            updateIntervalMinutes = refreshIntervalMinutes != null ? refreshIntervalMinutes
                    : ConfigKey.AutoRefreshSubscriptionInfo_Interval_Minutes.getDefaultValue();
        }

        // the preference file name carries the prefix twice
        Context context = TEApplication.appContext;
        SharedPreferences prefs = AppHelper.getAppContext().getSharedPreferences("Pref_TimeTo_".concat(typeKey), Context.MODE_PRIVATE);
        if (prefs != null) {
            String lastTimeStr = prefs.getString("TT_LastTime", null);
            if (lastTimeStr == null) {
                // A type that was never recorded is always due.
                return true;
            }

            try {
                Date currentTime = new Date();
                Date lastTime = DATE_FORMAT.parse(lastTimeStr);

                if (lastTime != null) {
                    // Milliseconds to minutes: 3 hours elapsed gives 180.0, which is below 14400,
                    // so a server-config refresh is not due. A clock set backwards gives a
                    // negative value and also reads as not due.
                    double elapsedMinutes = (currentTime.getTime() - lastTime.getTime()) / 60000.0F;

                    // The comparison is strict, so elapsed time exactly equal to the interval
                    // counts as due.
                    if (updateIntervalMinutes > elapsedMinutes) {
                        String.format("%.2f", elapsedMinutes);
                        return false;
                    }

                    String.format("%.2f", elapsedMinutes);
                    return true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Reached when the parse fails or yields null, so a bad record never blocks a refresh.
        return true;
    }

    /**
     * Marks a refresh of this type as done now; isRefreshDue measures from this timestamp.
     */
    public static void recordRefresh(RefreshType type) {
        i_2.g(type, "type");
        String typeKey = "Pref_TimeTo_"
                + (type == RefreshType.updateServerConfigs ? "updateServerConfigs"
                        : type == RefreshType.autoRefreshSubsciptionInfo ? "autoRefreshSubsciptionInfo" : "");

        Date currentTime = new Date();
        String dateTimeStr = DATE_FORMAT.format(currentTime);

        Context context = TEApplication.appContext;
        SharedPreferences prefs = AppHelper.getAppContext().getSharedPreferences("Pref_TimeTo_".concat(typeKey), Context.MODE_PRIVATE);
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("TT_LastTime", dateTimeStr);
            // TT_LastResult is written but not read by isRefreshDue.
            editor.putBoolean("TT_LastResult", true);
            // commit writes synchronously, so an isRefreshDue call right after sees the new time.
            editor.commit();
        }
    }
}
