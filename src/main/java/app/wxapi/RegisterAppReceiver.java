package app.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registers the app with WeChat again when WeChat asks for it (ACTION_REFRESH_WXAPP). Kind 0 is
 * registered directly on the context, kind 1 through ReceiverCompat; both do the same.
 */
public final class RegisterAppReceiver extends BroadcastReceiver {
    public final int kind;
    public final WxLoginManager manager;

    public RegisterAppReceiver(int kind, WxLoginManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.manager.getApi().registerApp("YOUR_WECHAT_APP_ID");
    }
}
