package app.provider;

import app.edgetoedge.NotificationManager2;

import com.android.billingclient.api.G_2;
import com.ou.wc.managers.user.HwLoginManager;

import kotlin.Unit;

/**
 * The account page's small actions. Kind 0 (posted when the user data is reloaded) forgets the
 * shown data and redraws the list; kind 4 (the confirmed sign-out) clears the saved user and
 * tells the observers of "User_log_off_finished".
 */
public final class AccountCallback implements h6.a_2 {
    public final AccountFragment fragment;
    public final int kind;

    public AccountCallback(AccountFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                this.fragment.setUserData(null);
                this.fragment.notifyAdapterChanged();
                break;
            default:
                HwLoginManager manager = G_2.u();
                manager.userId = null;
                manager.userName = null;
                manager.loginIdentifier = null;
                manager.avatar = null;
                manager.saveUserInfo();
                NotificationManager2.INSTANCE.notifyObservers(null, "User_log_off_finished");
                break;
        }
        return Unit.INSTANCE;
    }
}
