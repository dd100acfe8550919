package callbacks;

import kotlin.Unit;

/**
 * Click of a dialog's cancel button (kind 0): nothing to do besides the dialog closing itself.
 */
public final class CancelCallback implements h6.l_2 {
    public final int kind;

    public CancelCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "it");
        return Unit.INSTANCE;
    }
}
