/* Stand-in for com.tencent.mm.opensdk.modelbase.BaseReq (WeChat OpenSDK; not named by the app). */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
