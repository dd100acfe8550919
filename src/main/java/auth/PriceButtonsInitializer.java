package auth;

import app.functions.Callable;

import functions.Action;

import kotlin.Unit;

/**
 * A deferred action chosen by kind, run as a dialog's positive button (invoke(dialog)) or after a
 * permission check (invoke()). Kind 4 is the profile screen's "Delete account" confirmation: the
 * account's removal is asked of the server (ViewAction kind 3), whose answer forgets the user and
 * closes the profile screen (target). Kind 1 is the record start of the second card screen (app/card/task), which the
 * program does not build; any kind other than 4 does nothing.
 */
public final class PriceButtonsInitializer implements Action, Callable {
    public final int kind;
    public final Object target;

    public PriceButtonsInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            new app.cards.ViewAction(3, target).c();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object dialog) {
        return invoke();
    }
}
