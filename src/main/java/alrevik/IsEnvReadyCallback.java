/*
 * Relays the outcome of the environment-readiness check to an EnvReadyCallback, logging each
 * outcome under the IapRequestHelper tag; the failure log leaves out the exception message.
 */
package alrevik;

import env.EnvReadyCallback;

import android.util.Log;

import com.huawei.hms.iap.entity.IsEnvReadyResult;

public final class IsEnvReadyCallback implements X2.f, X2.e_2 {
    public final EnvReadyCallback listener;
    public IsEnvReadyCallback(EnvReadyCallback callback) {
        this.listener = callback;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("IapRequestHelper", "isEnvReady, fail");
        this.listener.onFailure(e);
    }

    @Override
    public void onSuccess(Object result) {
        // A result of another type fails this cast before anything is forwarded.
        IsEnvReadyResult isEnvReadyResult = (IsEnvReadyResult) result;
        Log.i("IapRequestHelper", "isEnvReady, success");
        this.listener.onSuccess(isEnvReadyResult);
    }
}
