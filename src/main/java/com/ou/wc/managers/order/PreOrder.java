/*
 * Holds the order that Gson reads from the server's purchase answer. Each field is filled from
 * either of its listed JSON keys. The getters return the stored values as they are, so a key
 * absent from the answer reads back as null.
 */
package com.ou.wc.managers.order;

import com.google.gson.annotations.SerializedName;

/**
 * The order the server creates for a purchase (shop/order/purchase). An APP order carries the
 * signed fields the WeChat SDK needs; a NATIVE order carries the pay code's URL instead.
 */
public final class PreOrder {
    /**
     * If the answer carries both order_id and out_trade_no, Gson keeps the one it reads last.
     */
    @SerializedName(value = "order_id", alternate = {"out_trade_no"})
    private String orderId;

    @SerializedName(value = "code_url", alternate = {"codeUrl"})
    private String codeUrl;

    @SerializedName(value = "app_id", alternate = {"appid"})
    private String appId;

    @SerializedName(value = "partner_id", alternate = {"partnerid"})
    private String partnerId;

    @SerializedName(value = "prepay_id", alternate = {"prepayid"})
    private String prepayId;

    @SerializedName(value = "nonce_str", alternate = {"noncestr"})
    private String nonceStr;

    /**
     * Gson reads a numeric JSON timestamp into this String as well, so callers always get text.
     */
    @SerializedName(value = "time_stamp", alternate = {"timestamp"})
    private String timeStamp;

    /**
     * There is no alternate key here, so only the exact key sign fills this field.
     */
    @SerializedName("sign")
    private String sign;

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getCodeUrl() {
        return this.codeUrl;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getPartnerId() {
        return this.partnerId;
    }

    public final String getPrepayId() {
        return this.prepayId;
    }

    public final String getNonceStr() {
        return this.nonceStr;
    }

    public final String getTimeStamp() {
        return this.timeStamp;
    }

    public final String getSign() {
        return this.sign;
    }
}
