/*
 * An AsyncTask that waits briefly off the main thread and always produces true, then hands the
 * result to its owning AlertActivity on completion. A set cancelled flag turns the result into
 * false. Delivery happens at most once per activity through resultHandled. While the privacy
 * agreement is not yet accepted, delivery is deferred by posting a PostResultRunnable to the
 * activity's content view.
 */
package ratedialog;

import kotlin.Lazy;

import app.legal.PrivacyAgreement;
import app.ui.base.AlertActivity;

import runnable.PostResultRunnable;

import android.os.AsyncTask;
import android.view.View;

public final class ReminderCheckTask extends AsyncTask<Void, Void, Boolean> {
    public final AlertActivity owner;
    public boolean cancelled;

    public ReminderCheckTask(AlertActivity owner) {
        super();
        this.owner = owner;
        this.cancelled = false;
    }

    @Override
    public final Boolean doInBackground(Void... params) {
        this.owner.getClass();

        try {
            // An interrupt here is only logged; true is still returned.
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return true;
    }

    @Override
    public final void onCancelled() {
        super.onCancelled();
    }

    @Override
    public final void onPostExecute(Boolean result) {
        Boolean agree;
        if (this.cancelled) {
            agree = false;
        } else {
            agree = result;
        }

        AlertActivity activity = this.owner;
        // resultHandled limits delivery to one per activity, even when several tasks finish.
        if (!activity.resultHandled) {
            PrivacyAgreement agreement;
            agreement = (PrivacyAgreement)((Lazy) PrivacyAgreement.privacyLazy).getValue();
            agreement.getClass();
            boolean agreed = PrivacyAgreement.isAgreed();
            if (!agreed) {
                // If the view lookup returns null, nothing is posted, yet resultHandled is still
                // set below, so this result is never delivered.
                View content = activity.findViewById(16908290);
                if (content != null) {
                    content.post((Runnable)(new PostResultRunnable(this, agree)));
                }
            } else {
                activity.handleResult(agree);
            }

            activity.resultHandled = true;
        }

    }
}
