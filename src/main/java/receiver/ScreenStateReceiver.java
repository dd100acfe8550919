package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.edgetoedge.NotificationManager2;

/**
 * Passes the screen on, screen off and user present broadcasts to the observers registered under
 * the same action in NotificationManager2 (BaseActivity registers each screen for them). The
 * action is handed on both as the data and as the type.
 */
public final class ScreenStateReceiver extends BroadcastReceiver {
    /** Kind 1 is the only one created (RootActivity.onCreate). */
    public final int kind;

    public ScreenStateReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        // An intent without an action reaches no observer.
        if (action != null) {
            NotificationManager2.INSTANCE.notifyObservers(action, action);
        }
    }
}
