package com.ou.wc.managers.order;

import com.google.gson.annotations.SerializedName;

/**
 * An order's state as shop/order/status reports it: -1 not paid yet, 0 paid, -2 deleted (see
 * ResultCallback kind 7).
 */
public final class OrderStatus {
    @SerializedName("order_id")
    private String orderId;

    @SerializedName("status")
    private Integer status;

    public final String getOrderId() {
        return this.orderId;
    }

    public final Integer getStatus() {
        return this.status;
    }
}
