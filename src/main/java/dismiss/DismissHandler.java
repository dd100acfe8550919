package dismiss;

import android.content.DialogInterface;

import app.util2.CommonHelpers;

/**
 * Dismiss listener of the app's single-instance dialogs (kinds 2, 3 and 4): once the dialog is
 * gone another one may be shown.
 */
public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int kind;

    public DismissHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        CommonHelpers.isDialogShowing = false;
    }
}
