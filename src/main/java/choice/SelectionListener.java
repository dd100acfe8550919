package choice;

import app.util2.CommonHelpers;

import dialog.DialogState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Item pick of a single-choice dialog (kind 1): the dialog flag is cleared and the dialog
 * dismissed before the picked index and its text reach the callback.
 */
public final class SelectionListener implements h6.q_2 {
    public final DialogState dialog;
    public final int kind;
    public final Object callback;

    public SelectionListener(DialogState dialog, int kind, Object callback) {
        this.dialog = dialog;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object f(Object shown, Object index, Object text) {
        CommonHelpers.isDialogShowing = false;
        this.dialog.dismiss();
        ((Function2) this.callback).invoke(index, text.toString());
        return Unit.INSTANCE;
    }
}
