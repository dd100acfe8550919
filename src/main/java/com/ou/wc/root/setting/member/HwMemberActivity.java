/*
 * Runs a membership purchase screen on top of the HMS IAP client. onStart reads remote config
 * flags and queries owned purchases, then either requests product info for six fixed member SKUs
 * or, once productInfos is set, fills the price buttons from it. Each price button's Integer tag
 * is its position in productInfos, and selectedButton with that tag drives the buy button, the
 * price line and the fallback selection. binding is assigned only in getCustomView, so every
 * method that reads it needs that call to have happened first. Purchase results arrive in
 * onActivityResult under request codes 4002 and 4003, and a subscription-change observer added in
 * onCreate is removed in onDestroy.
 */
package com.ou.wc.root.setting.member;

import app.cards.HwMemberUiState;
import app.cards.ViewAction;

import app.common.util.AccountUtils;
import app.common.util.Analytics;
import app.common.util.ItemPicker;

import app.lang.Lazy;
import app.lang.Pair;

import app.ui.base.BaseActivity;

import app.collections.CollectionSizes;
import app.collections.CollectionUtils;
import app.collections.IndexChecks;
import app.collections.ListUtils;

import app.collections.builders.ImmutableListBuilder;

import app.databinding.HwMemberBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.G_2;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.ou.android.customui.button.IconTextButton;
import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.managers.subscription.SubscriptionInfoManager;

import app.util2.AppHelper;
import app.util2.UiUtils;

import app.provider.SettingsListener;

import java.io.UnsupportedEncodingException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

import app.member.click.HwMemberClickListener;
import app.member.click.HwProductListHandler;

import org.json.JSONException;

import app.billing.huawei.HwConsumableDeliver;
import app.billing.huawei.HwIapHelper;
import app.billing.huawei.PurchaseResultListener;

import alrevik.ConsumePurchaseCallback;
import alrevik.ProductInfoCallback;

import app.callbacks.ConsumeCallback;
import app.callbacks.PayCodeRunnable;

import app.text.StringBuilderUtil;

import app.network.DialogUtils;

import app.ui3.OnClickAction;

import app.billing2.BillingTaskHandler;

import app.login.listener.ToggleSelectListener;

import app.daily.FeatureGate;

import app.config2.ConfigKey;
import app.config2.ConfigSettings;

import app.view.util.CurveFit;

import app.edgetoedge.NotificationManager2;

import app.print.AppUtils;

import subscription.SubscribeItem;
import subscription.SubscriptionManager;

/**
 * Serves as the PurchaseResultListener for the consumable path: onActivityResult casts the
 * listener it finds in HwConsumableDeliver.activityRef back to this class and calls
 * onPurchaseResult(false) on failure.
 */
public final class HwMemberActivity extends BaseActivity implements PurchaseResultListener {
    public static final int REQUEST_CODE = 0;
    /**
     * Set in onStart from a config flag that must equal 1. getPlanName uses it to choose between
     * two name strings for member3, member8, member9 and member10, while member1 and member2
     * ignore it.
     */
    public boolean priceAsMonths;
    /**
     * Raw List of ProductInfo that stays null until something stores loaded products. While it is
     * null, onStart sends a new product-info request and updatePriceButtonVisibility counts config
     * flags instead of products. Positions in this list become the tags on price buttons, so
     * reordering it changes which product a button stands for.
     */
    public List productInfos;
    /**
     * The currently chosen price button. Its tag, not its place in the layout, identifies the
     * product. A button with no Integer tag yet leaves the buy button disabled and the price line
     * unchanged.
     */
    public PriceButtonView selectedButton;
    public HwMemberBinding binding;
    /**
     * Defaults that onStart overwrites from config. The six flags are read only by
     * updatePriceButtonVisibility, and only while productInfos is null. There, the number of true
     * flags, not which ones are true, sets how many buttons show.
     */
    public boolean show1MonthButton = true;
    public boolean show3MonthButton = true;
    public boolean show1YearButton = true;
    public boolean show2YearButton = true;
    public boolean show3YearButton = true;
    public boolean show5YearButton = true;
    /**
     * Lazily yields the price buttons, read as a List of PriceButtonView. buildPriceButtons
     * indexes it by product position, while selectButton and onCreate walk all of it.
     */
    public final Lazy priceButtons = new Lazy(new ViewAction(5, this));
    /**
     * Registered in onCreate for the subscription-info-changed-after-sync notification and removed
     * in onDestroy. Being a final field gives both calls the same instance, which the removal
     * depends on.
     */
    public final SettingsListener subscriptionChangedListener = new SettingsListener(4, this);
    /**
     * Handed to HwConsumableDeliver through a WeakReference just before the product-info request
     * in onStart. This field is the strong reference that keeps it reachable while the activity
     * lives.
     */
    public final HwProductListHandler loadFinishedListener = new HwProductListHandler(this);

    /**
     * Fills each price button from productInfos. Products whose per-month price no other known
     * product beats get a best-value label when config enables it, and the others can get a
     * recommend label. Plans longer than a month get a per-month line; products without one get a
     * count-and-unit discount text. A product whose id is outside the six known SKUs is left out
     * of the per-month comparison but is still bound to the button at its position, with an empty
     * name and no label.
     */
    public final void buildPriceButtons() {
        // read-only snapshot of the loaded products
        ImmutableListBuilder immutableListBuilder = new ImmutableListBuilder(10);
        List loadedInfos = this.productInfos;
        if (loadedInfos != null) {
            // Copies the current list; a null productInfos leaves the snapshot empty.
            immutableListBuilder.addAll((Collection) loadedInfos);
        }
        immutableListBuilder.checkIsMutable();
        immutableListBuilder.isReadOnly = true;
        // With no entries the shared EMPTY list is iterated instead, so the loops below run zero
        // times and bestSet ends up empty.
        ImmutableListBuilder imMemberProduct = immutableListBuilder.length <= 0 ? ImmutableListBuilder.EMPTY : immutableListBuilder;
        ArrayList arrayList = new ArrayList();
        // Position counter for the labelling loop further down; it is declared here but only
        // advanced there.
        int index = 0;
        ListIterator listIterator = imMemberProduct.listIterator(0);
        while (listIterator.hasNext()) {
            ProductInfo info = (ProductInfo) listIterator.next();
            String productId = info.getProductId();
            // Only the six known SKUs have a month count; any other product gets no pair and takes
            // no part in the comparison.
            Integer monthsForProduct = getMonthsForProduct(productId);
            Pair pair = null;
            if (monthsForProduct != null) {
                int months = monthsForProduct.intValue();
                // Each pair is (productId, (microsPrice, months)); for example, member3 priced at
                // 96,000,000 micros becomes (member3, (96000000, 12)).
                Pair microPair = new Pair(info.getMicrosPrice(), Long.valueOf(months));
                pair = new Pair(info.getProductId(), microPair);
            }
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        // keep the products that no other product beats on price per month
        final ArrayList nonDominant = new ArrayList();
        // Compares every pair with every pair, itself included. A product compared with itself is
        // never dominated because the test below is strict.
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Object curr = iterator.next();
            Pair current = (Pair) curr;
            boolean isDominated = false;
            Iterator innerIter = arrayList.iterator();
            while (innerIter.hasNext()) {
                Pair other = (Pair) innerIter.next();
                long otherPrice = ((Number) ((Pair) other.second).first).longValue();
                long currentCost = ((Number) ((Pair) current.second).second).longValue() * otherPrice;
                long currentPrice = ((Number) ((Pair) current.second).first).longValue();
                // Cross-multiplies instead of dividing: current loses when currentMonths ×
                // otherPrice < otherMonths × currentPrice, meaning the other plan is cheaper per
                // month. With member1 at 10,000,000 micros for 1 month and member3 at 96,000,000
                // for 12, member1 checks 1×96,000,000 < 12×10,000,000 and is dominated. member3
                // checks 12×10,000,000 < 1×96,000,000, which fails, so it stays. Plans with equal
                // per-month prices both stay.
                if (currentCost < ((Number) ((Pair) other.second).second).longValue() * currentPrice) {
                    isDominated = true;
                    break;
                }
            }
            if (!isDominated) {
                nonDominant.add(curr);
            }
        }
        // Only the product ids of the surviving pairs are kept, turned into a set for the
        // membership test in the labelling loop.
        final ArrayList bestSkus = new ArrayList(CollectionSizes.sizeOrDefault(nonDominant));
        Iterator boughtIt = nonDominant.iterator();
        while (boughtIt.hasNext()) {
            Object obj = boughtIt.next();
            bestSkus.add((String) ((Pair) obj).first);
        }
        Set bestSet = CollectionUtils.toSet(bestSkus);

        // Walks the live productInfos rather than the snapshot, so index is the product's position
        // in that list and becomes the button tag.
        List infoList = this.productInfos;
        if (infoList != null) {
            for (Object obj : infoList) {
                int nextIndex = index + 1;
                // Ends the loop with an exception once the position counter has wrapped negative.
                if (index < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }

                ProductInfo info = (ProductInfo) obj;
                String s_productId = info.getProductId();

                String bestvalueLabel;
                labelSelection: {
                    // A best-value product gets the best-value label only when the config value is
                    // 1. Otherwise it drops through to the recommend check like any other product.
                    if (bestSet.contains(info.getProductId())) {
                        Object configSettings = ConfigSettings.lazyHelper;
                        // A missing config entry falls back to the ConfigKey default, and that
                        // default is also compared with 1.
                        Integer bestValueOn = (Integer) UiUtils.getSharedInstance().configValues.get("Android_Member_PriceTag_BestValue_is_ON");
                        if ((bestValueOn != null ? bestValueOn.intValue()
                                : ConfigKey.Android_Member_PriceTag_BestValue_is_ON.getDefaultValue()) == 1) {
                            Context appContext = TEApplication.appContext;
                            bestvalueLabel = StringBuilderUtil.getStringRes(2131886381);
                            break labelSelection;
                        }
                    }
                    //recommend
                    Integer plan;
                    // Maps each SKU to the number in its id, the same numbering that the
                    // RecommendSkuNo config value is compared against.
                    if (Objects.equals(s_productId, "com.ou.tools.baika.member1")) {
                        plan = 1;
                    } else if (Objects.equals(s_productId, "com.ou.tools.baika.member2")) {
                        plan = 2;
                    } else if (Objects.equals(s_productId, "com.ou.tools.baika.member3")) {
                        plan = 3;
                    } else if (Objects.equals(s_productId, "com.ou.tools.baika.member8")) {
                        plan = 8;
                    } else if (Objects.equals(s_productId, "com.ou.tools.baika.member9")) {
                        plan = 9;
                    } else if (Objects.equals(s_productId, "com.ou.tools.baika.member10")) {
                        plan = 10;
                    } else {
                        plan = null;
                    }
                    Object configSettings = ConfigSettings.lazyHelper;
                    Integer recommendSku = (Integer) UiUtils.getSharedInstance().configValues.get("Android_Member_PriceTag_RecommendSkuNo");
                    int recId = recommendSku != null ? recommendSku.intValue()
                            : ConfigKey.Android_Member_PriceTag_RecommendSkuNo.getDefaultValue();
                    // Gives the recommend label only when the plan number equals the configured
                    // number. For example, config 8 labels member8, and an unknown SKU (plan null)
                    // gets no label.
                    bestvalueLabel = plan == null || plan.intValue() != recId ? null : UiUtils.getSharedInstance().getRecommendTextLabel();
                }

                String s_monthlyText = null;
                // Looked up again per product, so the per-month line and the discount choice use
                // the same month count as the comparison did.
                Integer planMonths = getMonthsForProduct(info.getProductId());

                // The per-month line is built only for plans longer than one month, so member1
                // never gets one. A null result from formatFixedDecimal also leaves it null.
                if (planMonths != null && planMonths.intValue() > 1) {
                    String monthlyPriceStr = AppUtils.formatFixedDecimal(planMonths.intValue(), info.getMicrosPrice());
                    if (monthlyPriceStr != null) {
                        Object[] fmtArr = {monthlyPriceStr};
                        Context a_ctx = TEApplication.appContext;
                        s_monthlyText = StringBuilderUtil.formatRes(fmtArr, 1, AppHelper.getAppContext(), 2131886426);
                    }
                }

                String s_discountText = "";
                // Discount text is filled only when there is no per-month line, which means
                // member1 or a multi-month plan whose amount could not be formatted. Each known
                // SKU passes its own count ("1", "3", "1", "2", "3", "5") and a unit string into
                // the same format resource; an unknown SKU keeps the empty string.
                if (s_monthlyText == null) {
                    String discountProductId = info.getProductId();
                    if (discountProductId.equals("com.ou.tools.baika.member1")) {
                        Object[] discArr = {"1", getString(2131886435)};
                        s_discountText = (getString(2131886423, discArr));
                    } else if (discountProductId.equals("com.ou.tools.baika.member2")) {
                        Object[] discArr = {"3", getString(2131886436)};
                        s_discountText = (getString(2131886423, discArr));
                    } else if (discountProductId.equals("com.ou.tools.baika.member3")) {
                        Object[] discArr = {"1", getString(2131886439)};
                        s_discountText = (getString(2131886423, discArr));
                    } else if (discountProductId.equals("com.ou.tools.baika.member8")) {
                        Object[] discArr = {"2", getString(2131886440)};
                        s_discountText = (getString(2131886423, discArr));
                    } else if (discountProductId.equals("com.ou.tools.baika.member9")) {
                        Object[] discArr = {"3", getString(2131886440)};
                        s_discountText = (getString(2131886423, discArr));
                    } else if (discountProductId.equals("com.ou.tools.baika.member10")) {
                        Object[] discArr = {"5", getString(2131886440)};
                        s_discountText = (getString(2131886423, discArr));
                    } else {
                        s_discountText = "";
                    }
                }

                // getOrNull returns null when there are more products than buttons, so extra
                // products are skipped without error.
                PriceButtonView btnView = (PriceButtonView) CollectionUtils.getOrNull(index, (List) this.priceButtons.get());
                if (btnView != null) {
                    // updateConfirmButton, updatePriceText and updatePriceButtonVisibility read
                    // this tag back to find the product.
                    btnView.setTag(Integer.valueOf(index));

                    // The plan name follows the getPlanName rules, which updatePriceText also uses
                    // for its line, so the two texts stay in agreement.
                    String planName = getPlanName(info.getProductId());

                    // Binds the name, the store price string, the discount text, the label and the
                    // per-month line. The label and the per-month line may be null, and the
                    // discount text may be empty.
                    btnView.bind(planName, info.getPrice(), s_discountText, bestvalueLabel, s_monthlyText);
                }
                index = nextIndex;
            }
        }

        HorizontalScrollView scroll = this.binding.scrollView;
        // Queued on the scroll view's message queue, so the runnable runs after this method
        // returns and the button changes above are in place.
        scroll.post(new PayCodeRunnable(18, this));
    }

    /**
     * Maps the six known SKUs to plan length in months (1, 3, 12, 24, 36, 60) and returns null for
     * any other id. A null id throws NullPointerException, because a switch on a String
     * dereferences it.
     */
    public static Integer getMonthsForProduct(String s_productId) {

        switch (s_productId) {
            case "com.ou.tools.baika.member1":
                return Integer.valueOf(1);
            case "com.ou.tools.baika.member2":
                return Integer.valueOf(3);
            case "com.ou.tools.baika.member3":
                return Integer.valueOf(12);
            case "com.ou.tools.baika.member8":
                return Integer.valueOf(24);
            case "com.ou.tools.baika.member9":
                return Integer.valueOf(36);
            case "com.ou.tools.baika.member10":
                return Integer.valueOf(60);
            default:
                return null;
        }
    }

    /**
     * Picks a plan-name string per SKU. For member3, member8, member9 and member10, priceAsMonths
     * chooses between two strings, and an unknown id gives an empty string rather than null.
     */
    public final String getPlanName(String productId) {

        Context appContext;
        // The member3 string used when priceAsMonths is false; the member3 case swaps it when the
        // flag is true.
        int i = 2131886398;
        switch (productId) {
            case "com.ou.tools.baika.member1":
                appContext = TEApplication.appContext;
                return StringBuilderUtil.getStringRes(2131886397);
            case "com.ou.tools.baika.member2":
                appContext = TEApplication.appContext;
                return StringBuilderUtil.getStringRes(2131886402);
            case "com.ou.tools.baika.member3":
                if (this.priceAsMonths) {
                    i = 2131886396;
                }
                appContext = TEApplication.appContext;

                return StringBuilderUtil.getStringRes(i);
            case "com.ou.tools.baika.member8":
                if (priceAsMonths) {
                    appContext = TEApplication.appContext;
                    return StringBuilderUtil.getStringRes(2131886399);
                } else {
                    appContext = TEApplication.appContext;
                    return StringBuilderUtil.getStringRes(2131886400);
                }

            case "com.ou.tools.baika.member9":

                if (priceAsMonths) {
                    appContext = TEApplication.appContext;
                    return StringBuilderUtil.getStringRes(2131886401);
                } else {
                    appContext = TEApplication.appContext;
                    return StringBuilderUtil.getStringRes(2131886403);
                }

            case "com.ou.tools.baika.member10":
                if (priceAsMonths) {

                    appContext = TEApplication.appContext;
                    return StringBuilderUtil.getStringRes(2131886405);
                } else {

                    appContext = TEApplication.appContext;
                    return StringBuilderUtil.getStringRes(2131886404);
                }

            default:
                return "";
        }
    }

    @Override
    public final String getActionBarTitle() {
        String name = getString(2131886441);
        return name;
    }

    @Override
    public final int getPrimaryColor() {
        return getResources().getColor(2131034165, null);
    }

    /**
     * Only the status line reacts to a data-change notification; price buttons and the selection
     * are left as they are.
     */
    @Override
    public final void onDataChanged() {
        updateStatusText();
    }

    /**
     * Refreshes the status line and the buy button whatever the outcome. Only success logs the
     * analytics event, closes the screen with its transition and calls
     * refreshSubscriptionInfo(false). The consumable branch of onActivityResult calls this with
     * false.
     */
    public final void onPurchaseResult(boolean success) {
        updateStatusText();
        updateConfirmButton();
        if (success) {
            G_2.L(2131886387);

            Analytics.logEvent("memberPurchaseSucceed");

            finishWithTransition();

            Object subscriptionInfo = SubscriptionInfoManager.lazyHolder;
            AccountUtils.getSubscriptionService().refreshSubscriptionInfo(false);
        }
    }

    /**
     * Stores the choice and marks only the matching button selected. It then refreshes the panel,
     * the buy button and the price line in that order; the last two read selectedButton, so it
     * must be set first.
     */
    public final void selectButton(PriceButtonView button) {
        this.selectedButton = button;
        // Walks every price button, so the previous selection is cleared in the same pass.
        for (PriceButtonView it : (List<PriceButtonView>) this.priceButtons.get()) {
            it.setSelected(Objects.equals(it, button));
        }
        showPricePanel();
        updateConfirmButton();
        updatePriceText();
    }

    /**
     * Enables the buy button only when the selected button's tag is an index from 0 to 5 with a
     * product at that position. For example, tag 4 with three loaded products, a null
     * productInfos, or an untagged button all leave it disabled.
     */
    public final void updateConfirmButton() {
        View view = this.selectedButton;
        Object tagObj = view != null ? view.getTag() : null;
        Integer selectedIndex = tagObj instanceof Integer ? (Integer) tagObj : null;
        // A missing or non-Integer tag becomes -1, which fails the range check below.
        int idx = selectedIndex != null ? selectedIndex.intValue() : -1;
        boolean needEnabled = false;
        if (idx >= 0 && idx < 6) {
            List<ProductInfo> productInfos = this.productInfos;
            ProductInfo productInfo = productInfos != null ? (ProductInfo) CollectionUtils.getOrNull(idx, productInfos) : null;
            if (productInfo != null) {
                needEnabled = true;
            }
        }
        // Called from selectButton, onPurchaseResult and onStart, so the buy button follows
        // selection changes and purchase results.
        this.binding.buyButton.setEnabled(needEnabled);
    }

    /**
     * Sets the price line from the selected product. A plan longer than one month uses a
     * three-argument format with the name and two formatted amounts; a one-month plan uses a
     * two-argument format. An untagged selection leaves the text as it was.
     */
    public final void updatePriceText() {
        View view = this.selectedButton;
        Object tagObj = view != null ? (Object) view.getTag() : (Object) null;
        Integer idxraw = tagObj instanceof Integer ? (Integer) tagObj : (Integer) null;

        if (idxraw != null) {
            int index = (idxraw).intValue();

            List<ProductInfo> list = this.productInfos;
            ProductInfo priceItem = list != null ? (ProductInfo) CollectionUtils.getOrNull(index, list) : (ProductInfo) null;
            HwMemberBinding hwMemberBinding = this.binding;

            String price;
            if (priceItem != null) {

                String prod = priceItem.getProductId();
                Integer planMonths = getMonthsForProduct(prod);
                // Starts empty, so an unknown SKU or a failed format leaves an empty line rather
                // than null.
                price = "";

                if (planMonths != null) {
                    int planNum = planMonths.intValue();

                    String productIdVal = priceItem.getProductId();
                    String planName = getPlanName(productIdVal);

                    // Both amounts come from formatFixedDecimal with the same micros price: first
                    // with count 1, then with the plan's month count.
                    String formattedPrice = AppUtils.formatFixedDecimal(1, priceItem.getMicrosPrice());
                    if (formattedPrice != null) {
                        // For example, member2 (3 months) takes the three-argument format and
                        // member1 takes the two-argument one.
                        if (planNum > 1) {
                            String totalPrince = AppUtils.formatFixedDecimal(planNum, priceItem.getMicrosPrice());

                            if (totalPrince != null) {
                                Object[] a_args = {planName, formattedPrice, totalPrince};
                                Context a_ctx2 = TEApplication.appContext;
                                price = StringBuilderUtil.formatRes(a_args, 3, AppHelper.getAppContext(), 2131886425);
                            }

                        } else {
                            Object[] args = {planName, formattedPrice};
                            Context ctx = TEApplication.appContext;
                            price = StringBuilderUtil.formatRes(args, 2, AppHelper.getAppContext(), 2131886431);
                        }
                    }
                }
            } else {
                // A tag pointing past the loaded products clears the price line with null.
                price = null;
            }
            hwMemberBinding.priceText.setText(price);
        }

        android.support.v4.media.session.a_2.z0(this.binding.priceText, false);
    }

    /**
     * Switches to the price state. It resets the header and title texts, removes the legacy button
     * from layout (GONE, 8), shows the manage button (VISIBLE, 0), and then sets up the title
     * picker again. Called from selectButton and from onStart when a selection already exists.
     */
    public final void showPricePanel() {

        this.binding.headerText.setText(getString(2131886443));

        RelativeLayout relativeLayout = this.binding.tipPanel;

        android.support.v4.media.session.a_2.z0(relativeLayout, false);

        RelativeLayout relativeLayout2 = this.binding.otherPanel;

        android.support.v4.media.session.a_2.z0(relativeLayout2, true);

        LinearLayout linearLayout = this.binding.otherPanel2;

        android.support.v4.media.session.a_2.z0(linearLayout, false);

        Button button = this.binding.legacyButton;

        button.setVisibility(8);

        Button button2 = this.binding.manageButton;

        button2.setVisibility(0);


        TextView textView = this.binding.titleText;

        textView.setText(getString(2131886368));
        showTitleOptions();
    }

    /**
     * Offers two string resources as options anchored on the title text, with an HwMemberUiState
     * as the picker's handler. It runs from onCreate and again on each showPricePanel, so the
     * picker is rebuilt each time.
     */
    public final void showTitleOptions() {
        ArrayList items = new ArrayList();
        String jsonData = getResources().getString(2131886370);

        items.add(jsonData);
        String value = getResources().getString(2131886369);

        items.add(value);
        TextView textView = this.binding.titleText;
        HwMemberUiState processStateContract = new HwMemberUiState(11, this);
        ItemPicker.show(textView, items, processStateContract);
    }

    /**
     * The status line has three states. No server time clears the text; a VIP user gets one format
     * and color; anyone else gets another format and color. Both formats take the server time
     * string.
     */
    public final void updateStatusText() {

        Object vipStatus = FeatureGate.shared$delegate;
        android.support.v4.media.session.a_2.P();
        // Returning here keeps the two formatted lines below from being built without a server
        // time.
        if (FeatureGate.getServerTime() == null) {
            this.binding.statusText.setText(null);
            return;
        }
        android.support.v4.media.session.a_2.P();

        if (FeatureGate.isVip()) {
            HwMemberBinding b = this.binding;
            android.support.v4.media.session.a_2.P();
            String statusStr = getString(2131886446, FeatureGate.getServerTimeString());
            b.statusText.setText(statusStr);
            b.statusText.setTextColor(getResources().getColor(2131034332, null));

            return;
        }
        HwMemberBinding b = this.binding;
        android.support.v4.media.session.a_2.P();
        String statusStr = getString(2131886445, FeatureGate.getServerTimeString());
        b.statusText.setText(statusStr);
        b.statusText.setTextColor(getResources().getColor(2131034323, null));
    }

    /**
     * Shows the first N of the six price buttons. N is the number of loaded products, or, before
     * products are loaded, the number of true show flags. If the current selection's tag points at
     * a hidden position, the selection moves to button 3 when at least three buttons show,
     * otherwise to button 1.
     */
    public final void updatePriceButtonVisibility() {
        List<ProductInfo> list = this.productInfos;
        int visibleCount = 0;

        // When products are loaded, their count alone decides N, even if config flags would hide
        // some plans.
        if (list != null) {
            visibleCount = list.size();
        } else {
            // Only the count of true flags matters, not which ones are true. With the 1-month flag
            // off and the rest on, N is 5 and buttons 1 to 5 show, including the first.
            Iterable<Boolean> visibilityFlags = ListUtils.listOf(new Boolean[]{Boolean.valueOf(this.show1MonthButton), Boolean.valueOf(this.show3MonthButton), Boolean.valueOf(this.show1YearButton), Boolean.valueOf(this.show2YearButton), Boolean.valueOf(this.show3YearButton), Boolean.valueOf(this.show5YearButton)});
            int vCount = 0;

            Iterator flagsIt = visibilityFlags.iterator();
            while (flagsIt.hasNext()) {
                Object obj = flagsIt.next();

                boolean isVisible = ((Boolean) obj).booleanValue();
                if (isVisible) {

                    vCount++;

                    if (vCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }

                visibleCount = vCount;

            }
        }
        HwMemberBinding hwMemberBinding = this.binding;


        // Button k is VISIBLE (0) when N > k-1 and GONE (8) otherwise. For example, N = 4 shows
        // buttons 1 to 4 and hides 5 and 6.
        int btn1Vis = visibleCount > 0 ? 0 : 8;
        hwMemberBinding.priceButton1.setVisibility(btn1Vis);
        HwMemberBinding hwMemberBinding2 = this.binding;
        int btn2Vis = visibleCount > 1 ? 0 : 8;
        hwMemberBinding2.priceButton2.setVisibility(btn2Vis);
        HwMemberBinding hwMemberBinding3 = this.binding;
        int btn3Vis = visibleCount > 2 ? 0 : 8;
        hwMemberBinding3.priceButton3.setVisibility(btn3Vis);
        HwMemberBinding hwMemberBinding4 = this.binding;
        int btn4Vis = visibleCount > 3 ? 0 : 8;
        hwMemberBinding4.priceButton4.setVisibility(btn4Vis);
        HwMemberBinding hwMemberBinding5 = this.binding;
        int btn5Vis = visibleCount > 4 ? 0 : 8;
        hwMemberBinding5.priceButton5.setVisibility(btn5Vis);
        HwMemberBinding hwMemberBinding6 = this.binding;
        int btn6Vis = visibleCount > 5 ? 0 : 8;
        hwMemberBinding6.priceButton6.setVisibility(btn6Vis);
        // The extra price button is hidden here regardless of N.
        this.binding.extraPriceButton.setVisibility(8);
        View sel = this.selectedButton;
        Object tagObj = sel != null ? sel.getTag() : null;
        Integer selectedIndex = tagObj instanceof Integer ? (Integer) tagObj : null;

        // The fallback runs only for a tagged selection at or past N. For example, N = 2 with tag
        // 4 selects button 1, and N = 5 with tag 5 selects button 3. An untagged selection is left
        // alone.
        if (selectedIndex != null && selectedIndex.intValue() >= visibleCount) {
            PriceButtonView fallback;
            if (visibleCount > 2) {
                fallback = this.binding.priceButton3;
            } else {
                fallback = this.binding.priceButton1;
            }
            selectButton(fallback);
        }

        // Posted again for the same reason as at the end of buildPriceButtons.
        HorizontalScrollView s = this.binding.scrollView;
        PayCodeRunnable l = new PayCodeRunnable(18, this);
        s.post(l);
    }

    /**
     * Handles two purchase flows. Code 4002 verifies and records a subscription purchase; code
     * 4003 delivers and consumes a consumable purchase and reports failures to the listener. A
     * resultCode of -1 is Activity.RESULT_OK; any other value is treated as a cancel for 4002 and
     * as a failure for 4003.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent _data) {
        super.onActivityResult(requestCode, resultCode, _data);

        ((Lazy) HwIapHelper.lazyInstance).get();
        // The 4002 branch does not return, so control goes on to the HwConsumableDeliver lookup
        // below after it.
        if (requestCode == 4002) {
            if (resultCode == -1) {
                // The return code and the error message come from the intent; a null parse result
                // is logged and mapped to -1.
                PurchaseResultInfo info = Iap.getIapClient(this).parsePurchaseResultInfoFromIntent(_data);
                int purchaseCode;
                // purchaseCode ends as 0 only when the return code is 0, the signature verifies
                // and the purchase data reports a valid subscription. A failed check inside the 0
                // case becomes -1, while other non-zero return codes are kept as they are.
                if (info == null) {
                    Log.e("SubscriptionUtils", "PurchaseResultInfo is null");
                    purchaseCode = -1;
                } else {
                    purchaseCode = info.getReturnCode();
                    String errMsg = info.getErrMsg();
                    if (purchaseCode != 0) {
                        // Return code 60051 is logged as a warning instead of an error. It still
                        // ends in the generic failure toast below, because it is neither 0 nor
                        // 60000.
                        if (purchaseCode != 60051) {
                            Log.e("SubscriptionUtils", "returnCode: " + purchaseCode + " , errMsg: " + errMsg);
                        } else {
                            Log.w("SubscriptionUtils", "you have owned this product");
                            purchaseCode = 60051;
                        }
                    } else {
                        // Verification needs both the purchase JSON and its signature string taken
                        // from the same result.
                        String inAppPurchaseData = info.getInAppPurchaseData();
                        String inAppDataSignature = info.getInAppDataSignature();
                        boolean verify;
                        // check the purchase data signature against the IAP public key
                        signatureCheck: {
                            if (TextUtils.isEmpty("IAP_PUBLIC_KEY_PLACEHOLDER")) {
                                Log.e("HMS_LOG_CipherUtil", "publicKey is null");
                            } else {
                                // Verifies a SHA256withRSA signature over the UTF-8 bytes of the
                                // purchase JSON. The public key is decoded from Base64 as an X.509
                                // SubjectPublicKeyInfo, and the signature string is Base64-decoded
                                // with default flags.
                                try {
                                    KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                                    byte[] keyBytes = Base64.decode("IAP_PUBLIC_KEY_PLACEHOLDER", 0);
                                    PublicKey key = keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
                                    Signature signature = Signature.getInstance("SHA256WithRSA");
                                    signature.initVerify(key);
                                    signature.update(inAppPurchaseData.getBytes("utf-8"));
                                    // Reaching the break skips the false assignment below, so
                                    // verify keeps the verifier's answer. Any of the caught
                                    // exceptions leaves the try and lands on verify = false.
                                    verify = signature.verify(Base64.decode(inAppDataSignature, 0));
                                    break signatureCheck;
                                } catch (NoSuchAlgorithmException e) {
                                    Log.e("HMS_LOG_CipherUtil", "doCheck NoSuchAlgorithmException" + e);
                                } catch (InvalidKeySpecException e) {
                                    Log.e("HMS_LOG_CipherUtil", "doCheck InvalidKeySpecException" + e);
                                } catch (InvalidKeyException e) {
                                    Log.e("HMS_LOG_CipherUtil", "doCheck InvalidKeyException" + e);
                                } catch (SignatureException e) {
                                    Log.e("HMS_LOG_CipherUtil", "doCheck SignatureException" + e);
                                } catch (UnsupportedEncodingException e) {
                                    Log.e("HMS_LOG_CipherUtil", "doCheck UnsupportedEncodingException" + e);
                                }
                            }
                            verify = false;
                        }
                        if (verify) {
                            try {
                                // Even a correctly signed purchase counts only if its data parses
                                // and isSubValid is true. A JSON parse failure is logged and
                                // treated as -1.
                                if (new InAppPurchaseData(info.getInAppPurchaseData()).isSubValid()) {
                                    purchaseCode = 0;
                                } else {
                                    purchaseCode = -1;
                                }
                            } catch (JSONException e) {
                                Log.e("SubscriptionUtils", "parse InAppPurchaseData JSONException", e);
                                purchaseCode = -1;
                            }
                        } else {
                            Log.e("SubscriptionUtils", "check the data signature fail");
                            purchaseCode = -1;
                        }
                    }
                }
                // The intent is parsed a second time; resultInfo is read only in the success
                // branch below.
                PurchaseResultInfo resultInfo = Iap.getIapClient(this).parsePurchaseResultInfoFromIntent(_data);
                // Return code 0 shows the success toast, parses the purchase JSON with getFromJson
                // and records it through HwIapHelper.
                if (purchaseCode == 0) {
                    Toast.makeText(this, 2131886521, 0).show();
                    String inAppPurchaseData = resultInfo.getInAppPurchaseData();
                    com.ou.android.iab.huawei.util.InAppPurchaseData.getFromJson(inAppPurchaseData);
                    HwIapHelper.recordPurchaseJson(inAppPurchaseData);
                    // The subscription service is refreshed only for signed-in users.
                    if (AccountUtils.isSignedIn(this)) {
                        Object subscriptionInfo = SubscriptionInfoManager.lazyHolder;
                        AccountUtils.getSubscriptionService().refreshSubscriptionInfo(false);
                    }
                } else if (60000 == purchaseCode) {
                    // Return code 60000 shows the same message resource that a non-OK result shows
                    // below.
                    Toast.makeText(this, 2131886196, 0).show();
                } else {
                    Toast.makeText(this, 2131886517, 0).show();
                }
            } else {
                // A non-OK result code for 4002 is logged as a cancel.
                Log.i("HwSubscriber", "cancel subscribe");
                Toast.makeText(this, 2131886196, 0).show();
            }
        }

        // Looked up before the request code check, so this lazy instance is obtained for 4002 and
        // unrelated codes too.
        HwConsumableDeliver bridge = (HwConsumableDeliver) ((Lazy) HwConsumableDeliver.lazyInstance).get();
        if (requestCode == 4003) {
            if (resultCode == -1) {
                // A missing PurchaseResultInfo is mapped to -1 and handled by the failure path at
                // the end.
                PurchaseResultInfo info = Iap.getIapClient(this).parsePurchaseResultInfoFromIntent(_data);
                int returnCode;
                if (info != null) {
                    returnCode = info.getReturnCode();
                } else {
                    returnCode = -1;
                }
                // Success shows the toast first, then delivers and consumes.
                if (returnCode == 0) {
                    Toast.makeText(this, 2131886521, 0).show();
                    com.ou.android.iab.huawei.util.InAppPurchaseData fromJson = com.ou.android.iab.huawei.util.InAppPurchaseData.getFromJson(info.getInAppPurchaseData());
                    // When the purchase JSON cannot be read, delivery is called with a null
                    // product id and token, and no consume request is made.
                    if (fromJson == null) {
                        bridge.deliverPurchase(this, null, null);
                        return;
                    }
                    // Delivery happens before consumption. Consumption is requested only when the
                    // purchase token is non-empty, and one ConsumeCallback handles both the
                    // success and the failure listener.
                    bridge.deliverPurchase(this, fromJson.getProductId(), fromJson.getPurchaseToken());
                    String purchaseToken = fromJson.getPurchaseToken();
                    if (purchaseToken != null && purchaseToken.length() != 0) {
                        IapClient iapClient = Iap.getIapClient(this);
                        String consumeToken = fromJson.getPurchaseToken();
                        ConsumeCallback consumeCallback = new ConsumeCallback(bridge, fromJson);
                        Log.i("IapRequestHelper", "call consumeOwnedPurchase with callback");
                        // The consume request carries the purchase token and a fixed developer
                        // challenge string.
                        ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
                        req.setPurchaseToken(consumeToken);
                        req.setDeveloperChallenge("testConsume");
                        iapClient.consumeOwnedPurchase(req).addOnSuccessListener(new ConsumePurchaseCallback(consumeCallback))
                                .addOnFailureListener(new ConsumePurchaseCallback(consumeCallback));
                    }
                    // The success path returns, so the failure notification below does not run.
                    return;
                }
                // Return code 60000 tells the listener false, shows the same message as the 4002
                // cancel path, and returns before the generic failure path.
                if (60000 == returnCode) {
                    Reference listenerRef = bridge.activityRef;
                    if (listenerRef != null) {
                        PurchaseResultListener listener = (PurchaseResultListener) listenerRef.get();
                        if (listener != null) {
                            ((HwMemberActivity) listener).onPurchaseResult(false);
                        }
                    }
                    Toast.makeText(this, 2131886196, 0).show();
                    return;
                }
            }
            // Reached for a non-OK result code and for any return code other than 0 and 60000. If
            // the weak reference still holds a listener, it is told false, and then the failure
            // message shows. The listener is cast to HwMemberActivity, so any other
            // PurchaseResultListener stored there would throw ClassCastException.
            Reference listenerRef = bridge.activityRef;
            if (listenerRef != null) {
                PurchaseResultListener listener = (PurchaseResultListener) listenerRef.get();
                if (listener != null) {
                    ((HwMemberActivity) listener).onPurchaseResult(false);
                }
            }
            Toast.makeText(this, 2131886517, 0).show();
        }
    }

    /**
     * Sets up views and listeners on each creation. This covers the initial header, title and
     * panel state, and click handlers for help, each price button, buy, legacy, manage, FAQ and
     * restore. It also sets up the title picker, the button visibility, an HwIapHelper environment
     * check, and the subscription observer that onDestroy removes. It reads binding right after
     * super.onCreate, so getCustomView must already have run by then.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        HwMemberBinding hwMemberBinding = this.binding;

        TextView header = hwMemberBinding.headerText;

        String s_headerText = getString(2131886443);

        header.setText(s_headerText);
        android.support.v4.media.session.a_2.z0(hwMemberBinding.tipPanel, false);

        android.support.v4.media.session.a_2.z0(hwMemberBinding.otherPanel, true);

        android.support.v4.media.session.a_2.z0(hwMemberBinding.otherPanel2, false);

        // Both buttons start GONE (8); showPricePanel later shows the manage button but keeps the
        // legacy button hidden.
        hwMemberBinding.legacyButton.setVisibility(8);
        hwMemberBinding.extraPriceButton.setVisibility(8);

        TextView titleTxt = hwMemberBinding.titleText;

        titleTxt.setText(getString(2131886368));

        hwMemberBinding.helpButton.setOnClickListener(new HwMemberClickListener(this, 1));

        // Each price button gets its own click action, which carries that button.
        for (final PriceButtonView currBtn : (List<PriceButtonView>) priceButtons.get()) {

            currBtn.setOnClickListener(new OnClickAction(this, 5, currBtn));
        }
        // The integer given to HwMemberClickListener picks its action: restore uses 0, help 1, buy
        // 2, legacy 3, manage 4 and FAQ 5.
        hwMemberBinding.buyButton.setOnClickListener(new HwMemberClickListener(this, 2));
        hwMemberBinding.legacyButton.setOnClickListener(new HwMemberClickListener(this, 3));
        hwMemberBinding.manageButton.setOnClickListener(new HwMemberClickListener(this, 4));
        hwMemberBinding.faqButton.setOnClickListener(new HwMemberClickListener(this, 5));

        hwMemberBinding.restoreButton.setOnClickListener(new HwMemberClickListener(this, 0));

        // The title picker is set up once here; showPricePanel sets it up again on each selection.
        showTitleOptions();
        hwMemberBinding.toggleButton.setOnClickListener(new ToggleSelectListener(2));

        // At this point the show flags still hold their true defaults unless productInfos is
        // already set, so onStart repeats the call after reading config.
        updatePriceButtonVisibility();

        ((HwIapHelper) ((Lazy) HwIapHelper.lazyInstance).get()).checkEnvironment(this, true);

        // The observer added here must be removed in onDestroy with this same listener instance.
        NotificationManager2.INSTANCE.addObserver("Subscribe.SubscriptionInfo_Changed_with_sync_finished", subscriptionChangedListener);
    }

    @Override
    public void onDestroy() {
        // BaseActivity removes the activity from the observers; the listener added in onCreate
        // goes here.
        List observers = NotificationManager2.INSTANCE.observers.get("Subscribe.SubscriptionInfo_Changed_with_sync_finished");
        // If no list exists for the notification name, nothing is removed. The removal runs before
        // super.onDestroy.
        if (observers != null) {
            observers.remove(subscriptionChangedListener);
        }
        super.onDestroy();
    }

    /**
     * Refreshes on each start. It reads the six show flags and priceAsMonths from config, updates
     * visibility and queries owned purchases. It then either requests products or rebuilds the
     * buttons, and picks an initial selection if none exists yet.
     */
    @Override
    public final void onStart() {
        super.onStart();

        Object configSettings = ConfigSettings.lazyHelper;

        // A missing key falls back to its ConfigKey default, and only the value 1 turns a flag on.
        // For example, a stored 0 or 2 hides the 1-month plan from the flag count.
        Integer show1Month = (Integer) UiUtils.getSharedInstance().configValues.get("Android_Member_Show_1MonthPriceButton_is_ON");
        this.show1MonthButton = (show1Month != null ? show1Month.intValue()
                : ConfigKey.Android_Member_Show_1MonthPriceButton_is_ON.getDefaultValue()) == 1;

        Integer show3Month = (Integer) UiUtils.getSharedInstance().configValues.get("Android_Member_Show_3MonthPriceButton_is_ON");
        this.show3MonthButton = (show3Month != null ? show3Month.intValue()
                : ConfigKey.Android_Member_Show_3MonthPriceButton_is_ON.getDefaultValue()) == 1;

        Integer show1Year = (Integer) UiUtils.getSharedInstance().configValues.get("Android_Member_Show_1YearPriceButton_is_ON");
        this.show1YearButton = (show1Year != null ? show1Year.intValue()
                : ConfigKey.Android_Member_Show_1YearPriceButton_is_ON.getDefaultValue()) == 1;

        Integer show2Year = (Integer) UiUtils.getSharedInstance().configValues.get("Android_Member_Show_2YearPriceButton_is_ON");
        this.show2YearButton = (show2Year != null ? show2Year.intValue()
                : ConfigKey.Android_Member_Show_2YearPriceButton_is_ON.getDefaultValue()) == 1;

        Integer show3Year = (Integer) UiUtils.getSharedInstance().configValues.get("Android_Member_Show_3YearPriceButton_is_ON");
        this.show3YearButton = (show3Year != null ? show3Year.intValue()
                : ConfigKey.Android_Member_Show_3YearPriceButton_is_ON.getDefaultValue()) == 1;

        Integer show5Year = (Integer) UiUtils.getSharedInstance().configValues.get("Android_Member_Show_5YearPriceButton_is_ON");
        this.show5YearButton = (show5Year != null ? show5Year.intValue()
                : ConfigKey.Android_Member_Show_5YearPriceButton_is_ON.getDefaultValue()) == 1;

        // priceAsMonths is read before buildPriceButtons runs below, so plan names built on this
        // start use the fresh value.
        Integer priceAsMonthsFlag = (Integer) UiUtils.getSharedInstance().configValues.get("Android_Member_Show_PriceAsMonths_is_ON");
        this.priceAsMonths = (priceAsMonthsFlag != null ? priceAsMonthsFlag.intValue()
                : ConfigKey.Android_Member_Show_PriceAsMonths_is_ON.getDefaultValue()) == 1;

        // On a first start this runs before products are known, so it counts flags; once
        // productInfos is set, it counts products instead.
        updatePriceButtonVisibility();
        HwConsumableDeliver hwConsumableDeliver = (HwConsumableDeliver) ((Lazy) HwConsumableDeliver.lazyInstance).get();
        IapClient iapClient = Iap.getIapClient(this);

        // Owned purchases are queried on every start, regardless of whether the product list is
        // loaded.
        AppHelper.queryOwnedPurchases(iapClient, 0, new BillingTaskHandler(hwConsumableDeliver, iapClient, 6, false));

        // Only a message is shown when the network is unavailable; the product request below is
        // still sent.
        if (!DialogUtils.isNetworkAvailable(this)) {
            G_2.M("Network is not available!");
        }
        // The product request is sent only while productInfos is null. On later starts with
        // products already loaded, the buttons are rebuilt directly from them.
        if (this.productInfos == null) {
            final HwConsumableDeliver bridge = (HwConsumableDeliver) ((Lazy) HwConsumableDeliver.lazyInstance).get();

            // The load-finished handler is attached to the shared deliver instance before the
            // request is sent.
            bridge.ownerRef = (new WeakReference<>(this.loadFinishedListener));

            // Requests the six SKUs in the order member1, member2, member3, member8, member9,
            // member10.
            List skuList = ListUtils.listOf(new String[]{"com.ou.tools.baika.member1", "com.ou.tools.baika.member2",
                    "com.ou.tools.baika.member3", "com.ou.tools.baika.member8", "com.ou.tools.baika.member9",
                    "com.ou.tools.baika.member10"});

            IapClient productClient = Iap.getIapClient(this);
            BillingTaskHandler handler = new BillingTaskHandler(bridge, this, 8, false);
            Log.i("IapRequestHelper", "call obtainProductInfo");
            ProductInfoReq request = new ProductInfoReq();

            request.setPriceType(0);
            request.setProductIds(skuList);

            // One ProductInfoCallback wrapping the same handler is attached as both the success
            // and the failure listener.
            productClient.obtainProductInfo(request).addOnSuccessListener(new ProductInfoCallback(handler)).addOnFailureListener(new ProductInfoCallback(handler));
        } else {
            // Rebuilds labels and texts from the already loaded list, picking up the config values
            // just read.
            buildPriceButtons();
        }
        // The status line is refreshed on each start, whether or not products are loaded.
        updateStatusText();
        // With no selection yet, the button matching a valid current subscription's SKU is chosen:
        // member1 maps to button 1, and so on through member10 to button 6. selectButton already
        // refreshes the panel, the buy button and the price line, so the method returns early.
        if (this.selectedButton == null) {
            Object subscriptionManager = SubscriptionManager.sharedLazy;

            SubscribeItem item = android.support.v4.media.session.a_2.O().currentItem;

            HwMemberBinding binding = this.binding;
            PriceButtonView selectedView;

            // An absent item, an invalid item or an unknown SKU all fall back to button 3.
            if (item != null) {

                if (item.isValid()) {
                    String sku = item.sku;
                    if (Objects.equals(sku, "com.ou.tools.baika.member1")) {
                        selectedView = binding.priceButton1;
                    } else if (Objects.equals(sku, "com.ou.tools.baika.member2")) {
                        selectedView = binding.priceButton2;
                    } else if (Objects.equals(sku, "com.ou.tools.baika.member3")) {
                        selectedView = binding.priceButton3;
                    } else if (Objects.equals(sku, "com.ou.tools.baika.member8")) {
                        selectedView = binding.priceButton4;
                    } else if (Objects.equals(sku, "com.ou.tools.baika.member9")) {
                        selectedView = binding.priceButton5;
                    } else if (Objects.equals(sku, "com.ou.tools.baika.member10")) {
                        selectedView = binding.priceButton6;
                    } else {
                        selectedView = binding.priceButton3;
                    }
                } else {
                    selectedView = binding.priceButton3;
                }
            } else {
                selectedView = binding.priceButton3;
            }
            // If products are not loaded yet, the chosen button has no tag, so the buy button
            // stays disabled until buildPriceButtons tags it and the selection is refreshed.
            selectButton(selectedView);
            return;
        }
        // With a selection already present, the same three refreshes that selectButton performs
        // run without changing the choice.
        showPricePanel();
        updateConfirmButton();
        updatePriceText();
    }

    @Override
    public final int[] getTransitionAnims() {
        return new int[]{2130772000, 2130772006};
    }

    @Override
    public final int getToolbarColor() {
        return getResources().getColor(2131034165, null);
    }

    /**
     * Inflates the layout and looks up each required view by id. A missing view raises a
     * NullPointerException naming that id's resource. Only when every lookup succeeds is binding
     * built and the root returned.
     */
    @Override
    public final View getCustomView() {
        View inflate = getLayoutInflater().inflate(2131493006, null, false);
        // i is set to each id just before its lookup, so after a failed lookup the exception below
        // names the exact missing view.
        int i = 2131296394;
        IconTextButton iconTextButton = (IconTextButton) CurveFit.findViewByIdDeep(inflate, 2131296394);
        if (iconTextButton != null) {
            i = 2131296397;
            Button buyButton = (Button) CurveFit.findViewByIdDeep(inflate, 2131296397);
            if (buyButton != null) {
                i = 2131296398;
                Button helpButton = (Button) CurveFit.findViewByIdDeep(inflate, 2131296398);
                if (helpButton != null) {
                    i = 2131296417;
                    Button legacyButton = (Button) CurveFit.findViewByIdDeep(inflate, 2131296417);
                    if (legacyButton != null) {
                        i = 2131296429;
                        PriceButtonView priceButton1 = (PriceButtonView) CurveFit.findViewByIdDeep(inflate, 2131296429);
                        if (priceButton1 != null) {
                            i = 2131296430;
                            PriceButtonView priceButton2 = (PriceButtonView) CurveFit.findViewByIdDeep(inflate, 2131296430);
                            if (priceButton2 != null) {
                                i = 2131296431;
                                PriceButtonView priceButton3 = (PriceButtonView) CurveFit.findViewByIdDeep(inflate, 2131296431);
                                if (priceButton3 != null) {
                                    i = 2131296432;
                                    PriceButtonView priceButton4 = (PriceButtonView) CurveFit.findViewByIdDeep(inflate, 2131296432);
                                    if (priceButton4 != null) {
                                        i = 2131296433;
                                        PriceButtonView priceButton5 = (PriceButtonView) CurveFit.findViewByIdDeep(inflate, 2131296433);
                                        if (priceButton5 != null) {
                                            i = 2131296434;
                                            PriceButtonView priceButton6 = (PriceButtonView) CurveFit.findViewByIdDeep(inflate, 2131296434);
                                            if (priceButton6 != null) {
                                                i = 2131296435;
                                                PriceButtonView extraPriceButton = (PriceButtonView) CurveFit.findViewByIdDeep(inflate, 2131296435);
                                                if (extraPriceButton != null) {
                                                    i = 2131296437;
                                                    Button restoreButton = (Button) CurveFit.findViewByIdDeep(inflate, 2131296437);
                                                    if (restoreButton != null) {
                                                        i = 2131296443;
                                                        Button manageButton = (Button) CurveFit.findViewByIdDeep(inflate, 2131296443);
                                                        if (manageButton != null) {
                                                            i = 2131296450;
                                                            Button faqButton = (Button) CurveFit.findViewByIdDeep(inflate, 2131296450);
                                                            if (faqButton != null) {
                                                                i = 2131296506;
                                                                LinearLayout textLayout = (LinearLayout) CurveFit.findViewByIdDeep(inflate, 2131296506);
                                                                if (textLayout != null) {
                                                                    i = 2131296559;
                                                                    RelativeLayout selectTextLayout = (RelativeLayout) CurveFit.findViewByIdDeep(inflate, 2131296559);
                                                                    if (selectTextLayout != null) {
                                                                        i = 2131296816;
                                                                        RelativeLayout titleLayout = (RelativeLayout) CurveFit.findViewByIdDeep(inflate, 2131296816);
                                                                        if (titleLayout != null) {
                                                                            i = 2131296842;
                                                                            RelativeLayout otherPanel = (RelativeLayout) CurveFit.findViewByIdDeep(inflate, 2131296842);
                                                                            if (otherPanel != null) {
                                                                                i = 2131296843;
                                                                                LinearLayout otherPanel2 = (LinearLayout) CurveFit.findViewByIdDeep(inflate, 2131296843);
                                                                                if (otherPanel2 != null) {
                                                                                    i = 2131296863;
                                                                                    LinearLayout listPanel = (LinearLayout) CurveFit.findViewByIdDeep(inflate, 2131296863);
                                                                                    if (listPanel != null) {
                                                                                        i = 2131296893;
                                                                                        HorizontalScrollView scrollView = (HorizontalScrollView) CurveFit.findViewByIdDeep(inflate, 2131296893);
                                                                                        if (scrollView != null) {
                                                                                            i = 2131297072;
                                                                                            RelativeLayout tipPanel = (RelativeLayout) CurveFit.findViewByIdDeep(inflate, 2131297072);
                                                                                            if (tipPanel != null) {
                                                                                                i = 2131297074;
                                                                                                RelativeLayout rightTopLayout = (RelativeLayout) CurveFit.findViewByIdDeep(inflate, 2131297074);
                                                                                                if (rightTopLayout != null) {
                                                                                                    i = 2131297101;
                                                                                                    TextView titleText = (TextView) CurveFit.findViewByIdDeep(inflate, 2131297101);
                                                                                                    if (titleText != null) {
                                                                                                        i = 2131297107;
                                                                                                        TextView tipText = (TextView) CurveFit.findViewByIdDeep(inflate, 2131297107);
                                                                                                        if (tipText != null) {
                                                                                                            i = 2131297110;
                                                                                                            TextView headerText = (TextView) CurveFit.findViewByIdDeep(inflate, 2131297110);
                                                                                                            if (headerText != null) {
                                                                                                                i = 2131297112;
                                                                                                                TextView statusText = (TextView) CurveFit.findViewByIdDeep(inflate, 2131297112);
                                                                                                                if (statusText != null) {
                                                                                                                    i = 2131297136;
                                                                                                                    TextView url = (TextView) CurveFit.findViewByIdDeep(inflate, 2131297136);
                                                                                                                    if (url != null) {
                                                                                                                        i = 2131297142;
                                                                                                                        TextView priceText = (TextView) CurveFit.findViewByIdDeep(inflate, 2131297142);
                                                                                                                        if (priceText != null) {
                                                                                                                            i = 2131297143;
                                                                                                                            TextView otherText = (TextView) CurveFit.findViewByIdDeep(inflate, 2131297143);
                                                                                                                            if (otherText != null) {
                                                                                                                                // The inflated root is cast to ScrollView, so the
                                                                                                                                // layout's root must be one.
                                                                                                                                ScrollView root = (ScrollView) inflate;
                                                                                                                                // The binding receives the root plus the buttons,
                                                                                                                                // panels, scroll view and four text views. The other
                                                                                                                                // looked-up layouts and texts are only required to
                                                                                                                                // exist.
                                                                                                                                this.binding = new HwMemberBinding(root, iconTextButton, buyButton, helpButton, legacyButton, priceButton1, priceButton2, priceButton3, priceButton4, priceButton5, priceButton6, extraPriceButton, restoreButton, manageButton, faqButton, otherPanel, otherPanel2, listPanel, scrollView, tipPanel, titleText, headerText, statusText, priceText);
                                                                                                                                return root;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same layout resource that getCustomView inflates.
     */
    @Override
    public final int getLayoutId() {
        return 2131493006;
    }
}
