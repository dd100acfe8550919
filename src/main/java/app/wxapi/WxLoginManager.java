package app.wxapi;

import android.util.Log;

import app.factory.ManagerFactory;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import kotlin.jvm.functions.Function2;

/**
 * Holds the WeChat API registered for the app (see ManagerFactory.createWxLoginManager) and the
 * callback of the WeChat login in progress.
 */
public final class WxLoginManager {
    public static final Object Companion = null;
    /** Builds the one manager on first use. */
    public static final Object instanceLazy = new U5.g_2(new ManagerFactory(22));
    public static final Object lock = instanceLazy;

    public IWXAPI api;
    /** Told (false, message) when the login in progress fails; null when none is in progress. */
    public Function2 loginCallback;

    public final IWXAPI getApi() {
        IWXAPI api = this.api;
        if (api == null) {
            throw new IllegalStateException("lateinit property api has not been initialized");
        }
        return api;
    }

    /** The API used for WeChat Pay: the same registered API. */
    public final IWXAPI getPayConfig() {
        return getApi();
    }

    /** Ends the login in progress with the error's message. */
    public final void onLoginError(Exception error) {
        Log.e("WxLoginManager", "login error: " + error.getMessage());
        Function2 callback = this.loginCallback;
        this.loginCallback = null;
        if (callback != null) {
            callback.invoke(Boolean.FALSE, error.getMessage());
        }
    }
}
