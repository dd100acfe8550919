/*
 * Returns every ConfigKey in declaration order as a list. The list is built from a new array on
 * each call.
 */
package app.config2;

import app.collections.ListUtils;

import java.util.List;

public final class ConfigKeys {

    public static List<ConfigKey> getAllKeys() {
        // The array is written out by hand rather than taken from values(), so a new ConfigKey
        // also has to be added here or it will be missing from the list.
        return ListUtils.toList(new ConfigKey[]{ConfigKey.Android_MoreApps_is_Show, ConfigKey.App_Is_Free, ConfigKey.Android_SubscribePrice_is_Show_PriceTip, ConfigKey.Android_Member_Show_1MonthPriceButton_is_ON, ConfigKey.Android_Member_Show_3MonthPriceButton_is_ON, ConfigKey.Android_Member_Show_1YearPriceButton_is_ON, ConfigKey.Android_Member_Show_2YearPriceButton_is_ON, ConfigKey.Android_Member_Show_3YearPriceButton_is_ON, ConfigKey.Android_Member_Show_5YearPriceButton_is_ON, ConfigKey.Android_Member_Show_PriceAsMonths_is_ON, ConfigKey.Android_Member_PriceTag_BestValue_is_ON, ConfigKey.Android_Member_PriceTag_RecommendSkuNo, ConfigKey.Android_Member_PriceTag_RecommendTextType, ConfigKey.AutoRefreshSubscriptionInfo_is_ON, ConfigKey.AutoRefreshSubscriptionInfo_Interval_Minutes, ConfigKey.N_P_maxBookCount, ConfigKey.N_P_maxWordPronCountDaily, ConfigKey.N_P_maxUnitCountInAppBook});
    }
}
