/*
 * Lists the integer settings the server can send and gives each a fallback value. ConfigSettings
 * looks each one up by its name() in its value map and calls getDefaultValue when the server sent
 * nothing for it. On/off flags use 1 for on and 0 for off. The other keys hold counts, a selector
 * number or an interval in minutes.
 */
package app.config2;

import com.android.billingclient.api.G_2;

import app.enums.EntryList;
import app.errors.IllegalStateThrower;

public enum ConfigKey {
    Android_MoreApps_is_Show,
    App_Is_Free,
    Android_SubscribePrice_is_Show_PriceTip,
    Android_Member_Show_1MonthPriceButton_is_ON,
    Android_Member_Show_3MonthPriceButton_is_ON,
    Android_Member_Show_1YearPriceButton_is_ON,
    Android_Member_Show_2YearPriceButton_is_ON,
    Android_Member_Show_3YearPriceButton_is_ON,
    Android_Member_Show_5YearPriceButton_is_ON,
    Android_Member_Show_PriceAsMonths_is_ON,
    Android_Member_PriceTag_BestValue_is_ON,
    Android_Member_PriceTag_RecommendSkuNo,
    Android_Member_PriceTag_RecommendTextType,
    AutoRefreshSubscriptionInfo_is_ON,
    AutoRefreshSubscriptionInfo_Interval_Minutes,
    N_P_maxBookCount,
    N_P_maxWordPronCountDaily,
    N_P_maxUnitCountInAppBook;

    private static final EntryList entries = G_2.r(values());
    /**
     * Holds a ConfigKeys instance; that class's only method, getAllKeys, is static.
     */
    public static final ConfigKeys Companion = new ConfigKeys();

    public static EntryList getEntries() {
        return entries;
    }

    /**
     * Switches on the constant to get the fallback. For example,
     * AutoRefreshSubscriptionInfo_Interval_Minutes gives 720 minutes. A constant added without its
     * own case falls to the default branch and throws.
     */
    public final int getDefaultValue() {
        switch (this) {
            case Android_MoreApps_is_Show:
                return 1;
            case App_Is_Free:
                return 0;
            case Android_SubscribePrice_is_Show_PriceTip:
            // These six price-button flags fall through to the same on value as the price-tip flag
            // above them.
            case Android_Member_Show_1MonthPriceButton_is_ON:
            case Android_Member_Show_3MonthPriceButton_is_ON:
            case Android_Member_Show_1YearPriceButton_is_ON:
            case Android_Member_Show_2YearPriceButton_is_ON:
            case Android_Member_Show_3YearPriceButton_is_ON:
            case Android_Member_Show_5YearPriceButton_is_ON:
                return 1;
            case Android_Member_Show_PriceAsMonths_is_ON:
                return 0;
            case Android_Member_PriceTag_BestValue_is_ON:
                return 1;
            case Android_Member_PriceTag_RecommendSkuNo:
                return 3;
            // The text-type value 1 picks the first label in ConfigSettings.getRecommendTextLabel.
            case Android_Member_PriceTag_RecommendTextType:
            case AutoRefreshSubscriptionInfo_is_ON:
                return 1;
            case AutoRefreshSubscriptionInfo_Interval_Minutes:
                return 720;
            case N_P_maxBookCount:
                return 2;
            case N_P_maxWordPronCountDaily:
                return 50;
            case N_P_maxUnitCountInAppBook:
                return 5;
            default:
                throw new IllegalStateThrower(3);
        }
    }
}
