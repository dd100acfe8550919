package app.timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback without captured state, created by its mode. Mode 5 is the completion
 * handed to a test card's exit animation: the card's removal and state reset are done by its
 * caller, so the completion itself has nothing left to do.
 */
public final class ActionTimer implements Function1<Object, Unit> {
    public final int mode;

    public ActionTimer(int mode) {
        this.mode = mode;
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
