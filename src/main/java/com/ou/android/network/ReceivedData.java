package com.ou.android.network;

import java.util.List;

/** The server's answer with rows: {code, msg, data:[...]}. */
public final class ReceivedData<T> {
    private Integer code;
    private String msg;
    private List<T> data;

    public final Integer getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final List<T> getData() {
        return this.data;
    }
}
