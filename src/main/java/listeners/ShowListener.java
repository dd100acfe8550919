package listeners;

import android.content.DialogInterface;

import dialog.DialogState;

import dialogutil.DialogUtils;

/**
 * Show listener of the app's input dialog (kind 0): once the dialog shows, its show listeners run
 * with it (the prefilled text is selected by one of them).
 */
public final class ShowListener implements DialogInterface.OnShowListener {
    public final DialogState dialog;
    public final int kind;

    public ShowListener(DialogState dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface shown) {
        DialogUtils.invokeAll(this.dialog.showListeners, this.dialog);
    }
}
