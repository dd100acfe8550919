package app.wechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registers the app with WeChat again when WeChat asks for it (ACTION_REFRESH_WXAPP). Kind 0 is
 * registered directly on the context, kind 1 through the compat helper; both do the same.
 */
public final class WechatRefreshReceiver extends BroadcastReceiver {
    public final int kind;
    public final ErrorReporter reporter;

    public WechatRefreshReceiver(int kind, ErrorReporter reporter) {
        this.kind = kind;
        this.reporter = reporter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.reporter.getApi().registerApp("YOUR_WECHAT_APP_ID");
    }
}
