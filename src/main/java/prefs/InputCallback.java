package prefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import functions.ClickCallback;

/**
 * The positive button of CommonHelpers.showInputDialog: hands the text typed into the dialog on to
 * the caller's callback. Kind 1 is the only kind the app creates.
 */
public final class InputCallback implements Function1 {
    public final ClickCallback callback;
    public final int kind;

    public InputCallback(ClickCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dialog) {
        String text = android.support.v4.media.session.a_2.L((C0.c_2) dialog).getText().toString();
        this.callback.invoke(text);
        return Unit.INSTANCE;
    }
}
