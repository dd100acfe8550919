package listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;

import app.sheet.ActionSheetDialog;

import dialog.DialogState;

import dialogutil.DialogUtils;

/**
 * Show listener of the app's dialogs, by kind. Kind 0 is the input dialog's: once the dialog
 * shows, its show listeners run with it (the prefilled text is selected by one of them). Kind 1 is
 * the action sheet's: once shown, the sheet's window spans the screen's width and is as tall as
 * its list, so the sheet opens fully.
 */
public final class ShowListener implements DialogInterface.OnShowListener {
    public final DialogState dialog;
    public final ActionSheetDialog sheet;
    public final int kind;

    public ShowListener(DialogState dialog, int kind) {
        this.dialog = dialog;
        this.sheet = null;
        this.kind = kind;
    }

    public ShowListener(ActionSheetDialog sheet, int kind) {
        this.dialog = null;
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface shown) {
        if (this.kind == 1) {
            Window window = shown instanceof Dialog ? ((Dialog) shown).getWindow() : null;
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return;
        }
        DialogUtils.invokeAll(this.dialog.showListeners, this.dialog);
    }
}
