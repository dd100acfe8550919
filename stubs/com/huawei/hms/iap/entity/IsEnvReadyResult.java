/* Stand-in for com.huawei.hms.iap.entity.IsEnvReadyResult (Huawei HMS), the result of isEnvReady. */
package com.huawei.hms.iap.entity;

import com.huawei.hms.support.api.client.Result;
import com.huawei.hms.support.api.client.Status;

public class IsEnvReadyResult extends Result {
    public IsEnvReadyResult(Status status) {
        super(status);
    }
}
