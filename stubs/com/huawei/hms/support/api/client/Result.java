/* Stand-in for com.huawei.hms.support.api.client.Result (Huawei HMS). */
package com.huawei.hms.support.api.client;

public abstract class Result {
    private final Status status;

    protected Result(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
