package app.wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Holds the app's WeChat API handle (ServiceFactory type 25 creates it, registers the app, and
 * WechatRefreshReceiver registers it again when WeChat asks).
 */
public final class ErrorReporter {
    public IWXAPI api;

    public IWXAPI getApi() {
        return this.api;
    }
}
