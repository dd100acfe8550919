package app.wechat;

import app.wxapi.WxLoginManager;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Holds the app's WeChat API handle (ServiceFactory type 25 creates it, registers the app, and
 * WechatRefreshReceiver registers it again when WeChat asks), and what the WeChat login steps
 * (WxHandler) bring back: the signed-in user's info, the QR login ticket, or the step's error.
 */
public final class ErrorReporter {
    public IWXAPI api;
    /** The user info of the last completed login (GET_INFO); null until one completes. */
    public String openId;
    public String nickname;
    public String expiresIn;
    public String headImgUrl;
    /** The ticket of the last QR login (GET_TICKET); null until one is fetched. */
    public String ticket;

    public IWXAPI getApi() {
        return this.api;
    }

    /** A login step failed: the login in progress ends with the error's message. */
    public void reportError(Exception error) {
        ((WxLoginManager) ((U5.g_2) WxLoginManager.instanceLazy).a()).onLoginError(error);
    }

    /** Keeps the user info the last step of a login read. */
    public void saveUserInfo(String openId, String nickname, String expiresIn, String headImgUrl) {
        this.openId = openId;
        this.nickname = nickname;
        this.expiresIn = expiresIn;
        this.headImgUrl = headImgUrl;
    }

    /** Keeps the ticket the QR login step fetched. */
    public void onTicket(String ticket) {
        this.ticket = ticket;
    }
}
