/* Stand-in for com.huawei.hms.support.account.AccountAuthManager (Huawei HMS Account): only the members the app calls.
   No HUAWEI ID can sign in here: the sign-in screen's intent names HMS's sign-in, which is not on this device, and a
   sign-in result reads as cancelled unless a test set an account. */
package com.huawei.hms.support.account;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.api.client.Status;

public final class AccountAuthManager {
    /** Status code of a sign-in the user cancelled. */
    public static final int SIGN_IN_CANCELLED = 2012;

    private static volatile AuthAccount testAccount;

    private AccountAuthManager() {
    }

    /** For tests only: the account a sign-in result carries; null (the default) means sign-in is cancelled. */
    public static void setSignedInAccountForTest(AuthAccount account) {
        testAccount = account;
    }

    public static AccountAuthService getService(android.app.Activity activity, AccountAuthParams params) {
        return () -> new Intent("com.huawei.hms.account.signIn").setPackage("com.huawei.hwid");
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        AuthAccount account = testAccount;
        if (account == null) {
            return Task.failed(new ApiException(new Status(SIGN_IN_CANCELLED, "sign in cancelled", null)));
        }
        return Task.succeeded(account);
    }
}
