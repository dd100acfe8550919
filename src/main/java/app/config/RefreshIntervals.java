/*
 * Holds the server-config refresh interval in hours, read by RefreshTimer.
 */
package app.config;

public abstract class RefreshIntervals {

    /**
     * 自动更新配置的更新间隔。单位：小时
     */
    public static final float UPDATE_INTERVAL = 240;
}
