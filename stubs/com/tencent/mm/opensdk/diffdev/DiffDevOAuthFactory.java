/* Stand-in for com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory (WeChat OpenSDK QR login). The app starts no QR
   authorisation through it, so there is never one to stop. */
package com.tencent.mm.opensdk.diffdev;

public final class DiffDevOAuthFactory {
    private static final IDiffDevOAuth INSTANCE = () -> false;

    private DiffDevOAuthFactory() {
    }

    public static IDiffDevOAuth getDiffDevOAuth() {
        return INSTANCE;
    }
}
