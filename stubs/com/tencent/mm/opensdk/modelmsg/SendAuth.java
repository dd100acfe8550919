/* Stand-in for com.tencent.mm.opensdk.modelmsg.SendAuth (WeChat OpenSDK): the login request handed to WeChat. */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class SendAuth {
    private SendAuth() {
    }

    public static final class Req extends BaseReq {
        public String scope;
        public String state;
    }
}
