/*
 * Handles a dialog button click in one of two ways chosen by mode: mode 0 tries to open the app's
 * store page, and any other mode finishes the activity's task stack and kills the process.
 */
package app.cache;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Process;

import com.android.billingclient.api.E_2;
import com.ou.wc.StartActivity;

public final class RateOrExitListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Activity activity;

    public RateOrExitListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;

    }
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        switch (mode) {
            case 0: {
                try {
                    // Tries the Huawei store first, then any market app
                    if (!E_2.m0(activity, activity.getPackageName(), "com.huawei.appmarket")) {
                        // The second attempt runs only when the first call returns false;
                        // exceptions from either call are swallowed, so a failure leaves the click
                        // with no effect instead of crashing.
                        E_2.m0(activity, activity.getPackageName(), "");
                    }
                } catch (Exception unused) {

                }
                break;
            }
            default: {
                ((StartActivity)this.activity).finishAffinity();
                // Killing the app's own process after finishAffinity ends the app outright.
                Process.killProcess(Process.myPid());
                break;
            }
        }
    }
}
