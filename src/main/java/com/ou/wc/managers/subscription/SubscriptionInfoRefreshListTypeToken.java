/*
 * A second Gson type token for a List of SubscriptionInfo, with the same declared type.
 */
package com.ou.wc.managers.subscription;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SubscriptionInfoRefreshListTypeToken
  extends TypeToken<List<? extends SubscriptionInfo>>
{
}
