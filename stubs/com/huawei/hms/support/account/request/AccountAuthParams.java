/* Stand-in for com.huawei.hms.support.account.request.AccountAuthParams (Huawei HMS Account): the default sign-in request. */
package com.huawei.hms.support.account.request;

public final class AccountAuthParams {
    public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM = new AccountAuthParams();

    private AccountAuthParams() {
    }
}
