/*
 * A click listener for an AlertView button that records the button index. Every index, including
 * any outside 0 to 4, leads to the same action of dismissing the alert view.
 */
package app.ui.view;

import android.view.View;

import com.ou.android.customui.AlertView;

public final class AlertButtonListener implements View.OnClickListener {
    public final int index;
    public final AlertView alertView;

    public AlertButtonListener(AlertView alertView, int index) {
        this.index = index;
        this.alertView = alertView;
    }

    @Override
    public final void onClick(View view) {
        // Each branch makes the identical dismiss call, so index has no effect on the outcome.
        switch (index) {
            case 0: {
                alertView.dismiss();
                break;
            }
            case 1: {
                alertView.dismiss();
                break;
            }
            case 2: {
                alertView.dismiss();
                break;
            }
            case 3: {
                alertView.dismiss();
                break;
            }
            case 4: {
                alertView.dismiss();
                break;
            }
            default: {
                alertView.dismiss();
                break;
            }
        }
    }
}
