/*
 * Turns a successful account sign-in into an ActivityBinding and hands it to the registered
 * callback. onLoginSuccess copies the open id, display name and avatar URI from the AuthAccount,
 * then calls onResult with true and a null second argument.
 */
package app.login;

import android.util.Log;

import app.async.tasks.UserLoginCallback;

import app.billing2.ActivityBinding;

import app.factory.ManagerFactory;

import dialogs.DialogUtils;

import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

public final class LoginManager {
    public static final Object lock = DialogUtils.createManager(new ManagerFactory(21));
    public AccountAuthService authService;
    public UserLoginCallback callback;

    public final void onLoginSuccess(AuthAccount authAccount) {
        Log.i("HwLoginManager", "code received");
        Log.i("HwLoginManager", "login success");
        ActivityBinding activityBinding = new ActivityBinding(8);
        activityBinding.openId = authAccount.getOpenId();
        activityBinding.displayName = authAccount.getDisplayName();
        authAccount.getAccessToken();
        String.valueOf(authAccount.getExpirationTimeSecs());
        activityBinding.avatarUri = authAccount.getAvatarUriString();
        // With no callback set, the binding is built and then dropped without any notice to the
        // caller.
        UserLoginCallback userLoginCallback = this.callback;
        if (userLoginCallback != null) {
            userLoginCallback.onResult(true, null, activityBinding);
        }
    }
}
