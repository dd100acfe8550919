/* Stand-in for com.huawei.hms.jos.AppUpdateClient (Huawei HMS JOS; not named by the app): the update check finds no
   update, which is reported the way the SDK does (onUpdateInfo with status NO_UPGRADE_INFO and no upgrade info). */
package com.huawei.hms.jos;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class AppUpdateClient {
    /** Extra of the check result's status. */
    public static final String STATUS = "status";
    /** Status: no update available. */
    public static final int NO_UPGRADE_INFO = 3;

    private final Context context;

    AppUpdateClient(Context context) {
        this.context = context;
    }

    public void checkAppUpdate(Context context, CheckUpdateCallBack callback) {
        Intent result = new Intent();
        result.putExtra(STATUS, NO_UPGRADE_INFO);
        new Handler(Looper.getMainLooper()).post(() -> callback.onUpdateInfo(result));
    }

    /** Shows nothing: there is no store here to update from. */
    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
    }
}
