package auth;

import android.app.Activity;

import app.functions.Callable;

import com.android.billingclient.api.G_2;
import com.ou.wc.managers.user.HwLoginManager;

import functions.Action;

import kotlin.Unit;

/**
 * A deferred action chosen by kind, run as a dialog's positive button (invoke(dialog)) or after a
 * permission check (invoke()). Kind 4 is the profile screen's "Delete account" confirmation: the
 * signed-in user is forgotten (the stored "UserInfos" entries are cleared) and the profile screen
 * (target) closes. Kind 1 is the record start of the second card screen (app/card/task), which the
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
            HwLoginManager user = G_2.u();
            user.userId = null;
            user.userName = null;
            user.loginIdentifier = null;
            user.avatar = null;
            user.loginType = null;
            user.saveUserInfo();
            ((Activity) target).finish();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object dialog) {
        return invoke();
    }
}
