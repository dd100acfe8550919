/* Stand-in for com.tencent.mm.opensdk.openapi.WXAPIFactory (WeChat OpenSDK). The API it makes asks the package manager
   whether WeChat is installed (it is not, here); without WeChat, registering and sending requests (login, pay) fail,
   so the app takes its own fallbacks (QR login, NATIVE pay). */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXAPIFactory {
    /** Package of the WeChat app. */
    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, true);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context);
    }

    private static final class Api implements IWXAPI {
        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean isWXAppInstalled() {
            if (context == null) {
                return false;
            }
            try {
                context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean registerApp(String appId) {
            return appId != null && isWXAppInstalled();
        }

        /** There is no WeChat to hand the request to, so it is never sent. */
        @Override
        public boolean sendReq(BaseReq req) {
            return false;
        }
    }
}
