/*
 * Gson type token that captures List of SubscriptionInfo, so deserialization keeps the element
 * type.
 */
package com.ou.wc.managers.subscription;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SubscriptionInfoListTypeToken extends TypeToken<List<? extends SubscriptionInfo>> {
}
