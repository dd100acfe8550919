/* Stand-in for com.tencent.mm.opensdk.diffdev.IDiffDevOAuth (WeChat OpenSDK QR login; not named by the app). */
package com.tencent.mm.opensdk.diffdev;

public interface IDiffDevOAuth {
    /** Stops a running QR authorisation; false when none was running. */
    boolean stopAuth();
}
