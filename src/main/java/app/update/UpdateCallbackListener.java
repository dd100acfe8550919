/*
 * Receives update-check results for a RootActivity. The market and store callbacks do nothing, and
 * only onUpdateInfo acts: when its intent carries update info of type ApkUpgradeInfo, the app
 * update client for the activity shows the update dialog.
 */
package app.update;

import android.content.Intent;

import com.huawei.hms.jos.JosApps;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.ou.wc.root.RootActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class UpdateCallbackListener implements CheckUpdateCallBack {
    public final RootActivity activity;

    public UpdateCallbackListener(RootActivity rootActivity) {
        this.activity = rootActivity;
    }

    @Override // com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
    public void onMarketInstallInfo(Intent intent) {
        // Throws if the intent is null; otherwise the intent is ignored.
        Intrinsics.checkNotNullParameter(intent, "intent");
    }

    @Override // com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
    public void onMarketStoreError(int i) {
    }

    @Override // com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
    public void onUpdateStoreError(int i) {
    }

    @Override // com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
    public void onUpdateInfo(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        intent.getIntExtra("status", 0);
        intent.getIntExtra("failcause", 0);
        intent.getStringExtra("failreason");
        Serializable serializableExtra = intent.getSerializableExtra("updatesdk_update_info");
        // instanceof is false for a missing extra or one of another type, so no dialog appears in
        // those cases.
        if (serializableExtra instanceof ApkUpgradeInfo) {
            RootActivity rootActivity = this.activity;
            JosApps.getAppUpdateClient(rootActivity).showUpdateDialog(rootActivity, (ApkUpgradeInfo) serializableExtra, false);
        }
    }
}
