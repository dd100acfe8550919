package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A dialog button's click handler, by mode: 6 (positive) hands the dialog to the caller's action
 * when there is one; 7 (negative) only lets the dialog close.
 */
public final class ActionWrapper implements Function1<Object, Unit> {
    public final int mode;
    public final Object action;

    public ActionWrapper(int mode, Object action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public Unit invoke(Object dialog) {
        if (this.mode == 6 && this.action != null) {
            ((Function1) this.action).invoke(dialog);
        }
        return Unit.INSTANCE;
    }
}
