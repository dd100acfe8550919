package com.ou.android.network;

/** The server's plain answer: {code, msg}. A missing code counts as success. */
public class ReceivedMsg {
    private Integer code;
    private String msg;

    public final Integer getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }
}
