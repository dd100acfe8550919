/*
 * Names the two refresh kinds whose timestamps RefreshTimer tracks.
 */
package app.config;

import com.android.billingclient.api.G_2;

public enum RefreshType {
    /**
     * 自动更新服务端配置
     */
    updateServerConfigs,

    /**
     * 自动刷新当前的订阅信息
     */
    autoRefreshSubsciptionInfo;

    private static final b6.a_2 $ENTRIES = G_2.r(values());

    public static b6.a_2 getEntries() {
        return $ENTRIES;
    }}
