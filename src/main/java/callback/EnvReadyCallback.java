package callback;

import android.util.Log;

import app.billing.huawei.HwIapHelper;
import app.ui.base.BaseActivity;

import com.android.billingclient.api.G_2;

/**
 * The answer to HwIapHelper.checkEnvironment (whether Huawei in-app purchases can be used). A
 * ready environment is only logged. A failure starts its resolution (for example signing in to
 * the Huawei account) when it has one; when finishActivity is set the screen that asked is then
 * closed, as it cannot sell anything.
 */
public final class EnvReadyCallback implements env.EnvReadyCallback {
    public final HwIapHelper helper;
    public final BaseActivity activity;
    public final boolean finishActivity;

    public EnvReadyCallback(HwIapHelper helper, BaseActivity activity, boolean finishActivity) {
        this.helper = helper;
        this.activity = activity;
        this.finishActivity = finishActivity;
    }

    @Override
    public void onSuccess(Object result) {
        Log.i("IapRequestHelper", "isEnvReady: environment ready");
    }

    @Override
    public void onFailure(Exception error) {
        int code = G_2.v(this.activity, error, true);
        Log.w("IapRequestHelper", "isEnvReady failed, returnCode: " + code);
        if (this.finishActivity && !this.activity.isFinishing()) {
            this.activity.finish();
        }
    }
}
