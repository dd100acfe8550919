/*
 * Handles the reply to a feedback submission. On success it calls G_2.L with a string resource,
 * re-enables the submit button and finishes the activity; on failure it re-enables the button and
 * passes the resource text plus the message to G_2.M. Action 0 routes through the typed invoke,
 * while any other action repeats the same steps inline after calling AppHelper.postNoop;
 * ImageUploadCallback uses action 1.
 */
package app.advice;

import android.widget.Button;

import com.android.billingclient.api.G_2;
import com.ou.wc.root.setting.advice.AdviceActivity;

import app.util2.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultCallback implements Function2 {
    public final AdviceActivity activity;
    public final int action;

    public ResultCallback(AdviceActivity adviceActivity, int action) {
        this.action = action;
        this.activity = adviceActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // A null first argument fails here on unboxing, whatever the action.
        boolean booleanValue = (Boolean) obj;
        String message = (String) obj2;
        AdviceActivity adviceActivity = this.activity;
        switch (this.action) {
            case 0:
                invoke(booleanValue, message);
                return unit;
            default:
                AppHelper.postNoop();
                if (booleanValue) {
                    G_2.L(2131886658);
                    ((Button) adviceActivity.getBinding().submitButton).setEnabled(true);
                    adviceActivity.finishWithTransition();
                } else {
                    ((Button) adviceActivity.getBinding().submitButton).setEnabled(true);
                    String prefix = adviceActivity.getString(2131886657);
                    StringBuilder sb = new StringBuilder();
                    sb.append(prefix);
                    sb.append(": ");
                    // A null message still yields the prefix and separator, so prefix text P gives
                    // exactly "P: ".
                    if (message == null) {
                        message = "";
                    }
                    sb.append(message);
                    G_2.M(sb.toString());
                }
                return unit;
        }
    }

    public final void invoke(boolean success, String message) {
        AdviceActivity adviceActivity = this.activity;
        if (success) {
            G_2.L(2131886658);
            ((Button) adviceActivity.getBinding().submitButton).setEnabled(true);
            adviceActivity.finishWithTransition();
            return;
        }
        ((Button) adviceActivity.getBinding().submitButton).setEnabled(true);
        String prefix = adviceActivity.getString(2131886657);
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(": ");
        // Same null handling as the generic path: null becomes empty text.
        if (message == null) {
            message = "";
        }
        sb.append(message);
        G_2.M(sb.toString());
    }
}
