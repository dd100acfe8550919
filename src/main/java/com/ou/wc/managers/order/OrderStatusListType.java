/*
 * Captures List<? extends OrderStatus> as a Gson TypeToken, keeping the element type available at
 * runtime.
 */
package com.ou.wc.managers.order;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class OrderStatusListType extends TypeToken<List<? extends OrderStatus>> {
}
