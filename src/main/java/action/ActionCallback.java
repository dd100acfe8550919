package action;

import android.widget.Button;

import com.android.billingclient.api.G_2;
import com.ou.wc.root.setting.advice.ReclaimActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Result of the complaint upload of the reclaim screen (kind 6): success closes the screen,
 * failure shows the error; the submit button is enabled again either way.
 */
public final class ActionCallback implements Function2 {
    public final int kind;
    public final ReclaimActivity activity;

    public ActionCallback(int kind, ReclaimActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object success, Object message) {
        ((Button) activity.getBinding().d).setEnabled(true);
        if ((Boolean) success) {
            G_2.L(2131886658);
            activity.finishWithTransition();
        } else {
            String text = message == null ? "" : (String) message;
            G_2.M(activity.getString(2131886657) + ": " + text);
        }
        return Unit.INSTANCE;
    }
}
