package callbacks;

import android.content.DialogInterface;

import app.util2.CommonHelpers;

import kotlin.jvm.functions.Function0;

/**
 * Dismiss listener of the message dialog: another dialog may be shown once this one is gone,
 * then the caller's dismiss callback runs (when one was given).
 */
public final class OnDismissHandler implements DialogInterface.OnDismissListener {
    public final Object callback;

    public OnDismissHandler(Object callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The flag is cleared before the callback runs; a null callback only clears it.
        CommonHelpers.isDialogShowing = false;
        Object callback = this.callback;
        if (callback instanceof Function0) {
            ((Function0) callback).invoke();
        } else if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }
}
