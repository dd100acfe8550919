package runnable;

import android.app.Activity;

import app.cards.ResultAction;
import app.dialog.BottomSheet;
import app.legal.PrivacyAgreement;

import C0.c_2;

import com.ou.wc.R;

import kotlin.Lazy;

import ratedialog.RatePromptRunnable;
import ratedialog.ReminderCheckTask;

/**
 * Posted by the reminder check when the privacy terms are not yet agreed: shows the consent sheet.
 * Agree stores the agreement and hands the check's result on to the rate prompt (ResultAction's
 * default kind); Disagree closes the splash.
 */
public final class PostResultRunnable implements Runnable {
    public final Object task;
    public final Boolean result;

    public PostResultRunnable(Object task, Boolean result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        Activity owner = ((ReminderCheckTask) task).owner;
        PrivacyAgreement agreement = (PrivacyAgreement) ((Lazy) PrivacyAgreement.privacyLazy).getValue();
        BottomSheet sheet = new BottomSheet(owner);
        c_2.i(sheet, owner.getString(R.string.privacy_policy_title));
        c_2.e(sheet, owner.getString(R.string.consent_message), null, 0);
        BottomSheet.positiveButton(sheet, R.string.consent_agree, null,
                new ResultAction(agreement, sheet, new RatePromptRunnable(this)), 0);
        BottomSheet.negativeButton(sheet, R.string.consent_disagree, null, (h6.l_2) dialog -> {
            ((ReminderCheckTask) task).owner.handleResult(false);
            return null;
        }, 0);
        sheet.setCancelable(false);
        sheet.show();
    }
}
