/*
 * Runs a subscription purchase screen with three price tiers. getCustomView builds the view
 * binding after checking that every required child view exists, and onCreate styles each price
 * button, wires click listeners and registers for the server-config event. onStart checks the
 * billing client and logs the outcome through it, then either requests product details or fills
 * each tier's button from the products list and tags that button with its product id. The selected
 * button is the shared state: its tag is matched against the products to enable the purchase
 * button and to build a price tip that a remote config value can suppress.
 */
package com.ou.wc.root.setting.member;

import app.edgetoedge.NotificationManager2;

import app.common.util.AppUtils;
import app.common.util.Analytics;

import dialog.DialogUtils;

import lazy.Lazy;

import app.ui.base.BaseActivity;

import databinding.MemberBinding;

import app.ui3.OnClickAction;

import app.member.click.MemberClickListener;
import app.member.click.MemberLayoutChangeListener;
import click.MemberTask;

import app.billing.PlaySubscriptionProduct;

import app.tasks.MainThreadHelper;
import app.billing.BillingLifecycle;
import app.edgetoedge.NotificationObserver;

import app.daily.FeatureGate;

import app.config2.ConfigKey;

import config.RemoteConfigManager;

import subscription.SubscribeItem;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.billingclient.api.A_2;
import com.android.billingclient.api.C_2;
import com.android.billingclient.api.G_2;
import com.google.android.gms.internal.play_billing.B0_2;
import com.google.android.gms.internal.play_billing.h1_2;
import com.google.android.gms.internal.play_billing.i1_2;
import com.google.android.gms.internal.play_billing.k1_2;
import com.google.android.gms.internal.play_billing.l1_2;
import com.google.android.gms.internal.play_billing.m1_2;
import com.google.android.gms.internal.play_billing.p1_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.gms.internal.play_billing.w1_2;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Subscription screen offering three tiers (monthly, quarterly and yearly). It reacts to server
 * config updates through the NotificationObserver callback.
 */
public final class MemberActivity extends BaseActivity implements NotificationObserver {

    /**
     * Assigned only in getCustomView, so every method that touches a view needs getCustomView to
     * have run first.
     */
    public MemberBinding binding;
    /**
     * Holds PlaySubscriptionProduct entries, cast at each use. It is null or empty until products
     * are loaded, and every reader treats both cases as no products.
     */
    public ArrayList products;
    /**
     * The tag of this button, when it is a String, is the product id that onStart gave it.
     * updateConfirmButton and updatePriceTip use that id to find the selected product.
     */
    public PriceButtonView selectedButton;
    /**
     * The lambda is not run at construction, because binding is still null then. It reads binding
     * only when evaluated, so getPriceButtons must not be called before getCustomView has assigned
     * binding.
     */
    public final Lazy priceButtonsLazy;
    public static final int UNSET = 0;

    public MemberActivity() {
        // The list order is monthly, quarterly, yearly. Loops over getPriceButtons visit the
        // buttons in this order.
        priceButtonsLazy = new Lazy(() -> Arrays.asList(binding.monthlyButton, binding.quarterlyButton, binding.yearlyButton));
    }

    // Get localized action bar title
    @Override
    public final String getActionBarTitle() {
        return getString(2131886441);
    }

    // Theme color configuration
    @Override
    public final int getPrimaryColor() {
        return getResources().getColor(2131034165, null);
    }

    // Format subscription price according to user's regional settings
    public final NumberFormat formatPrice(PlaySubscriptionProduct product) {
        // A null currency code would throw at the equals call below. An unknown code makes
        // Currency.getInstance throw IllegalArgumentException.
        String currencyCode = product.priceCurrencyCode;
        // USD prices always use US formatting. Any other currency uses the device's first
        // configured locale, so separators and symbol placement follow the user's region.
        NumberFormat format = NumberFormat.getCurrencyInstance(currencyCode.equals("USD") ? Locale.US : getResources().getConfiguration().getLocales().get(0));
        // Overrides the locale's default currency, so a euro price shown on a US-locale device
        // still gets the euro symbol and fraction digits.
        format.setCurrency(Currency.getInstance(currencyCode));
        return format;
    }

    // Lazy collection of price button UI components
    public final List getPriceButtons() {
        return (List) priceButtonsLazy.getValue();
    }

    // Handle purchase completion and subscription updates
    public final void onPurchaseFinished(boolean success) {
        // These two updates run whether or not the purchase succeeded, so the status line and the
        // purchase button reflect the latest state even after a failure.
        updateStatusMessage();
        updateConfirmButton();
        if (success) {
            G_2.L(2131886387);
            Analytics.logEvent("memberPurchaseSucceed");
            finishWithTransition();
            // This runs after finishWithTransition within the same call. The subscription refresh
            // is requested with false as its argument.
            AppUtils.getSubscriptionManager().refreshSubscriptionInfo(false);
        }
    }

    // Update confirmation button state based on selected product
    public final void updateConfirmButton() {
        PriceButtonView selected = this.selectedButton;
        // A missing selection or a non-String tag both give a null id. That id matches only a
        // product whose productId is also null.
        Object tag = selected != null ? selected.getTag() : null;
        String selectedProductId = tag instanceof String ? (String) tag : null;
        boolean enabled = false;
        ArrayList list = this.products;
        // With no products loaded, the purchase button stays disabled whatever is selected.
        if (list != null && !list.isEmpty()) {
            for (Object product : list) {
                if (Objects.equals(((PlaySubscriptionProduct) product).productId, selectedProductId)) {
                    enabled = true;
                    break;
                }
            }
        }
        // The button is enabled only when the selected button's tag equals the productId of some
        // loaded product.
        binding.purchaseButton.setEnabled(enabled);
    }

    // Update subscription price tip information
    public final void updatePriceTip() {
        // The selected product is found the same way as in updateConfirmButton, taking the first
        // product whose id equals the selected button's tag.
        PriceButtonView selected = this.selectedButton;
        Object tag = selected != null ? selected.getTag() : null;
        String selectedProductId = tag instanceof String ? (String) tag : null;
        ArrayList productList = this.products;
        PlaySubscriptionProduct selectedProduct = null;
        if (productList != null) {
            for (Object next : productList) {
                if (Objects.equals(((PlaySubscriptionProduct) next).productId, selectedProductId)) {
                    selectedProduct = (PlaySubscriptionProduct) next;
                    break;
                }
            }
        }

        String tipText = "";
        if (selectedProduct != null) {
            // Converts micros to currency units, for example 29,990,000 micros gives 29.99.
            float totalPrice = selectedProduct.priceAmountMicros / 1000000.0f;
            String productId = selectedProduct.productId;
            // Skip if no product ID
            if (productId != null) {
                // This searches the same list for the same id again, so it returns the first
                // matching entry. Its currency code drives the per-month formatting below.
                PlaySubscriptionProduct originalPriceProduct = null;
                ArrayList list3 = this.products;
                if (list3 != null) {
                    for (Object productx : list3) {
                        if (Objects.equals(((PlaySubscriptionProduct) productx).productId, productId)) {
                            originalPriceProduct = (PlaySubscriptionProduct) productx;
                            break;
                        }
                    }
                }

                // Require original price product
                if (originalPriceProduct != null) {
                    // The base tip text is the product's preformatted price string. The monthly
                    // tier uses it alone, and the other tiers add a per-month figure.
                    tipText = selectedProduct.formattedPrice;
                    // Generate appropriate tip text for each subscription type
                    switch (productId) {
                        case SKU_MEMBER1:
                            tipText = getString(2131886428, tipText);
                            break;
                        case SKU_MEMBER2:
                            // Quarterly per-month price: 29.99 / 3 = 9.9966…, which a USD format
                            // shows as $10.00.
                            tipText = getString(2131886429, tipText, formatPrice(originalPriceProduct).format(Float.valueOf(totalPrice / 3.0f)));
                            break;
                        case SKU_MEMBER3:
                            // Yearly per-month price: 119.88 / 12 = 9.99, shown as $9.99 in USD.
                            tipText = getString(2131886430, tipText, formatPrice(originalPriceProduct).format(Float.valueOf(totalPrice / 12.0f)));
                            break;
                        // An id that is not one of the three tiers keeps the plain formatted price
                        // as the tip.
                        default:
                            break;
                    }
                }
            }
        }

        // Reads the remote config value by key. When the value is absent, the enum's default is
        // used instead.
        Integer showPriceTip = (Integer) RemoteConfigManager.getInstance().values.get("Android_SubscribePrice_is_Show_PriceTip");
        // The tip is shown only when the flag equals exactly 1 and there is non-empty text. Any
        // other flag value, or no matching product, clears it.
        boolean valid = (showPriceTip != null ? showPriceTip.intValue() : ConfigKey.Android_SubscribePrice_is_Show_PriceTip.getDefaultValue()) == 1 && tipText.length() > 0;
        binding.priceTipText.setText(valid ? tipText : null);
        // Both the text view and its layout receive the same negated flag, so they stay in step.
        android.support.v4.media.session.a_2.z0(binding.priceTipText, !valid);
        android.support.v4.media.session.a_2.z0(binding.priceTipLayout, !valid);
    }

    // Member Product SKU/ID
    private static final String SKU_MEMBER1 = "com.ou.tools.baika.member1";
    // Member Product SKU/ID
    private static final String SKU_MEMBER2 = "com.ou.tools.baika.member2";
    // Member Product SKU/ID
    private static final String SKU_MEMBER3 = "com.ou.tools.baika.member3";

    // Handle product selection and update UI accordingly
    public final void selectPriceButton(PriceButtonView priceButton) {
        // The field must be set before the two update calls below, because both read
        // selectedButton rather than the argument.
        this.selectedButton = priceButton;

        // Update selection state for all price buttons
        for (PriceButtonView button : (List<PriceButtonView>) getPriceButtons()) {
            // Only the button equal to the argument is marked selected. Passing null clears every
            // button's selection.
            button.setSelected(Objects.equals(button, priceButton));
        }
        updateConfirmButton();
        updatePriceTip();
    }

    // Update status message based on subscription state
    public final void updateStatusMessage() {
        // With no server time, the status line is cleared. Otherwise the time string fills one of
        // two templates, each with its own color, depending on VIP state.
        if (FeatureGate.getServerTime() != null) {
            if (FeatureGate.isVip()) {
                binding.statusText.setText(getString(2131886446, FeatureGate.getServerTimeString()));
                binding.statusText.setTextColor(getResources().getColor(2131034276, null));
            } else {
                binding.statusText.setText(getString(2131886445, FeatureGate.getServerTimeString()));
                binding.statusText.setTextColor(getResources().getColor(2131034162, null));
            }
        } else {
            binding.statusText.setText(null);
        }
    }

    // Handle configuration updates from server
    @Override
    public final void onNotification(Object data, String event) {
        // The superclass handles the notification first. Only the config-update event triggers
        // extra work here, and event must be non-null because equals is called on it.
        super.onNotification(data, event);
        if (event.equals("app_cfg_updated_from_server")) {
            // Hands a new MemberTask, built with index 0, to a helper instead of running it
            // inline.
            android.support.v4.media.session.a_2.w0(new MemberTask(this, 0));
        }
    }

    // Initialize activity and configure UI components
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // binding must already be non-null after this call, because the lines below use it. That
        // requires getCustomView to have run during the superclass's onCreate.
        super.onCreate(savedInstanceState);

        // Products are loaded in onStart
        this.products = null;

        // MemberClickListener takes an index that tells its actions apart. The close, purchase,
        // restore, terms and privacy buttons get 0 through 4 in turn.
        binding.closeButton.setOnClickListener(new MemberClickListener(this, 0));

        // Configure price button layouts and text sizing
        for (PriceButtonView button : (List<PriceButtonView>) this.getPriceButtons()) {
            // Every price button gets the same styling from its first child view, which must exist
            // for these calls to succeed.
            button.getChildAt(0).setBackgroundResource(2131165511);
            button.getChildAt(0).setClipToOutline(true);

            View content = button.getChildAt(0);
            // The child's own layout params are changed in place and then set back on it, so the
            // new size is applied.
            ViewGroup.LayoutParams lp = button.getChildAt(0).getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            int ITEM_HEIGHT_DP = 140;
            // Converts 140dp to pixels and truncates. At density 2.0 this gives 280 px.
            lp.height = (int) (ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);

            content.setLayoutParams(lp);

            TextView title = (TextView) button.findViewById(2131297132);
            TextView discount = (TextView) button.findViewById(2131297128);

            // 6dp of horizontal padding, which is 12 px at density 2.0. It keeps the centered
            // discount text off the button edges.
            int padding = (int) (6 * getResources().getDisplayMetrics().density);

            // The single-float setTextSize overload uses sp units.
            title.setTextSize(15f);
            title.setGravity(Gravity.CENTER);
            title.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            discount.setGravity(Gravity.CENTER);
            discount.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            discount.setPadding(padding, 0, padding, 0);

            // Auto-sizing is applied to the discount text with bounds 14 and 18.
            AppUtils.setAutoSizeText(discount, 14, 18);

            // Each price button gets its own OnClickAction with index 6 and a reference to itself.
            button.setOnClickListener(new OnClickAction(this, 6, button));
        }

        // Set initial button click listeners with click handling
        binding.purchaseButton.setOnClickListener(new MemberClickListener(this, 1));

        binding.restoreButton.setOnClickListener(new MemberClickListener(this, 2));

        binding.termsButton.setOnClickListener(new MemberClickListener(this, 3));

        binding.privacyButton.setOnClickListener(new MemberClickListener(this, 4));

        // Starts with the tip layout flagged the same way updatePriceTip does for an invalid tip,
        // before any product is known.
        android.support.v4.media.session.a_2.z0(binding.priceTipLayout, true);

        // Observe config updates from the server
        NotificationManager2.INSTANCE.addObserver("app_cfg_updated_from_server", this);

        // The listener is attached before the post below, so layout changes during the first pass
        // reach it as well.
        binding.priceScrollView.addOnLayoutChangeListener(new MemberLayoutChangeListener(this));

        // View.post queues the task on the UI thread, so it runs after this onCreate returns
        // rather than inline.
        binding.priceScrollView.post(new MemberTask(this, 1));
    }

    // Resume activity and refresh billing state
    @Override
    public final void onResume() {
        super.onResume();
        // Purchases are queried on every resume, so a purchase finished outside this screen is
        // picked up when the user returns.
        MainThreadHelper.getInstance().queryPurchases();
    }

    // Check billing availability and load subscription products
    @Override
    public final void onStart() {
        super.onStart();

        // The network warning only informs; loading continues below either way.
        if (!DialogUtils.isNetworkAvailable(this)) {
            G_2.M("Network is not available!");
        }

        BillingLifecycle store5 = MainThreadHelper.getInstance();
        com.android.billingclient.api.c_2 billingClient = store5.billingClient;
        // A null client, or one for which neither check passes, skips the billing checks and goes
        // straight to the unusable message.
        if (billingClient != null && (billingClient.z || billingClient.F())) {
            // Check subscription support and log the result through the billing client
            com.android.billingclient.api.g_2 billingResult;
            // When this check fails, the result is fixed to C_2.j. A nonzero field a is logged
            // through s with 2 and 5, and otherwise a payload built with 5 is passed to y.
            if (!billingClient.D(G_2.r)) {
                billingResult = C_2.j;

                if (billingResult.a != 0) {
                    billingClient.s(2, 5, billingResult);
                } else {
                    try {
                        billingClient.y(A_2.c(5, p1_2.BROADCAST_ACTION_UNSPECIFIED));
                    } catch (Throwable th) {
                        // A failure while logging is caught and logged, so the screen keeps
                        // loading.
                        r_2.i("BillingClient", "Unable to log.", th);
                    }
                }
            } else {
                // When the check passes, flag k chooses between two fixed results. The branches
                // below build either an error payload or a success payload for the billing client.
                billingResult = billingClient.k ? C_2.i : C_2.l;
                if (billingResult.a != 0) {
                    i1_2 errorPayload;
                    try {
                        h1_2 widgetBkmkHost = i1_2.r();
                        l1_2 proxy = m1_2.p();
                        // The error payload copies the result's a and c fields, along with the
                        // constants 9, 5 and 2.
                        proxy.e(billingResult.a);
                        String str = billingResult.c;
                        proxy.c();
                        m1_2.r((m1_2) proxy.b, str);
                        proxy.d(9);
                        widgetBkmkHost.d(proxy);
                        widgetBkmkHost.f(5);
                        B0_2 sec = w1_2.o();
                        sec.c();
                        w1_2.p((w1_2) sec.b, 2);
                        w1_2 pModule = (w1_2) sec.a();
                        widgetBkmkHost.c();
                        i1_2.w((i1_2) widgetBkmkHost.b, pModule);
                        errorPayload = (i1_2) widgetBkmkHost.a();
                    } catch (Exception e2) {
                        r_2.i("BillingLogger", "Unable to create logging payload", e2);
                        // If building the payload throws, null is passed to x instead and no
                        // exception is raised.
                        errorPayload = null;
                    }
                    billingClient.x(errorPayload);
                } else {
                    k1_2 successPayload;
                    try {
                        B0_2 bks = k1_2.p();
                        bks.c();
                        // The success payload carries the constants 5 and 2. Failure to build it
                        // is handled the same way, by passing null.
                        k1_2.o((k1_2) bks.b, 5);
                        B0_2 bke = w1_2.o();
                        bke.c();
                        w1_2.p((w1_2) bke.b, 2);
                        w1_2 stack = (w1_2) bke.a();
                        bks.c();
                        k1_2.s((k1_2) bks.b, stack);

                        successPayload = (k1_2) bks.a();
                    } catch (Exception e3) {
                        r_2.i("BillingLogger", "Unable to create logging payload", e3);
                        successPayload = null;
                    }

                    billingClient.y(successPayload);
                }
            }
            // The same message appears here and in the else branch, so any nonzero result, and any
            // missing client, ends with the unusable message.
            if (billingResult.a != 0) {
                G_2.M("Google play subscription is not usable");
            }
        } else {
            G_2.M("Google play subscription is not usable");
        }

        Collection list3 = this.products;
        // A null list and an empty list both count as zero, and either one triggers a product
        // details query.
        if ((list3 != null ? list3.size() : 0) == 0) {
            // This reference is created and not kept.
            new WeakReference<>(this);
            MainThreadHelper.getInstance().queryProductDetails();
        } else {
            // Every button is cleared and disabled first. A tier with no matching product
            // therefore stays disabled, untagged and without price text.
            for (PriceButtonView item : (List<PriceButtonView>) this.getPriceButtons()) {
                item.setTag(null);
                item.setEnabled(false);
                item.setPriceTexts(null, null, null, null, null);
            }

            ArrayList productList = this.products;
            if (productList != null) {
                for (Object item : productList) {
                    PlaySubscriptionProduct product = (PlaySubscriptionProduct) item;
                    String productId = product.productId;
                    PriceButtonView priceButton;
                    // productId must be non-null, because switching on a null string throws.
                    switch (productId) {
                        case SKU_MEMBER1:
                            priceButton = binding.monthlyButton;
                            break;
                        case SKU_MEMBER2:
                            priceButton = binding.quarterlyButton;
                            break;
                        case SKU_MEMBER3:
                            priceButton = binding.yearlyButton;
                            break;
                        default:
                            priceButton = null;
                            break;
                    }

                    // Products with an unknown id are skipped. If two products share an id, the
                    // later one overwrites the earlier one's texts and tag.
                    if (priceButton == null) {
                        continue;
                    } // Skip unknown products

                    String title;
                    switch (productId) {
                        case SKU_MEMBER1:
                            title = getString(2131886397);
                            break;
                        case SKU_MEMBER2:
                            title = getString(2131886402);
                            break;
                        case SKU_MEMBER3:
                            title = getString(2131886398);
                            break;
                        default:
                            title = "";
                            break;
                    }
                    // Only the yearly tier gets a subtitle.
                    String subtitle = productId.equals(SKU_MEMBER3) ? getString(2131886444) : null;

                    String period;
                    if (productId.equals(SKU_MEMBER1)) {
                        period = null;
                    } else {
                        // The monthly tier shows no per-month line. Quarterly divides by 3 and
                        // yearly by 12, for example 119,880,000 micros gives 119.88, then 9.99 per
                        // month.
                        int divisor = productId.equals(SKU_MEMBER2) ? 3 : 12;
                        double monthlyPrice = product.priceAmountMicros / 1000000.0 / divisor;
                        String formattedPerMonth = formatPrice(product).format(monthlyPrice);
                        period = getString(2131886427, formattedPerMonth);
                    }
                    priceButton.setPriceTexts(title, product.formattedPrice,
                            null, subtitle, period);
                    // The tag links the button to its product for updateConfirmButton and
                    // updatePriceTip.
                    priceButton.setTag(productId);
                    priceButton.setEnabled(true);
                }
            }
        }

        // Update UI status messages
        updateStatusMessage();

        // Determine and select currently active subscription tier
        PriceButtonView priceButton = binding.yearlyButton;

        // The yearly button is the default. It is replaced only when a current plan exists and
        // isValid returns true.
        SubscribeItem currentPlan = android.support.v4.media.session.a_2.O().currentItem;
        if (currentPlan != null && currentPlan.isValid()) {
            // A sku matching none of the three ids keeps the yearly default. A null sku would
            // throw at this switch.
            switch (currentPlan.sku) {
                case SKU_MEMBER1:
                    priceButton = binding.monthlyButton;
                    break;
                case SKU_MEMBER2:
                    priceButton = binding.quarterlyButton;
                    break;
                case SKU_MEMBER3:
                    priceButton = binding.yearlyButton;
                    break;
            }
        }

        // Selecting the button also updates the purchase button and the price tip. The purchase
        // button is enabled only if this tier got a product above.
        selectPriceButton(priceButton);

        updatePriceTip();
    }

    @Override
    public final int[] getTransitionAnims() {
        // The two animation resources are returned in this order.
        return new int[]{2130772000, 2130772006};
    }

    @Override
    public final int getToolbarColor() {
        // Uses the same color resource as getPrimaryColor.
        return getResources().getColor(2131034165, null);
    }

    // Get content layout using ViewBinding pattern
    @Override
    public final View getCustomView() {
        // The root is inflated without a parent and not attached. It must be a ScrollView, or the
        // cast at MemberBinding construction throws.
        View view = getLayoutInflater().inflate(2131493005, null, false); // inflate main layout
        // button1Id is set to each id just before that id is looked up. On any missing view it
        // holds the first absent id, which the exception then names.
        int button1Id = 2131296397;
        Button button1 = (Button) ViewBindings.findChildViewById(view, 2131296397);
        if (button1 != null) {
            button1Id = 2131296398;
            Button button2 = (Button) ViewBindings.findChildViewById(view, 2131296398);
            if (button2 != null) {
                button1Id = 2131296417;
                Button button3 = (Button) ViewBindings.findChildViewById(view, 2131296417);
                if (button3 != null) {
                    button1Id = 2131296429;
                    PriceButtonView item10 = (PriceButtonView) ViewBindings.findChildViewById(view, 2131296429);
                    if (item10 != null) {
                        button1Id = 2131296430;
                        PriceButtonView item11 = (PriceButtonView) ViewBindings.findChildViewById(view, 2131296430);
                        if (item11 != null) {
                            button1Id = 2131296431;
                            PriceButtonView item12 = (PriceButtonView) ViewBindings.findChildViewById(view, 2131296431);
                            if (item12 != null) {
                                button1Id = 2131296437;
                                Button item13 = (Button) ViewBindings.findChildViewById(view, 2131296437);
                                if (item13 != null) {
                                    button1Id = 2131296443;
                                    // Some views are only checked for presence and not kept. The
                                    // layout must still contain them, or inflation fails here.
                                    if (((Button) ViewBindings.findChildViewById(view, 2131296443)) != null) {
                                        button1Id = 2131296450;
                                        Button leading_space = (Button) ViewBindings.findChildViewById(view, 2131296450);
                                        if (leading_space != null) {
                                            button1Id = 2131296506;
                                            if (((LinearLayout) ViewBindings.findChildViewById(view, 2131296506)) != null) {
                                                button1Id = 2131296559;
                                                if (((RelativeLayout) ViewBindings.findChildViewById(view, 2131296559)) != null) {
                                                    button1Id = 2131296816;
                                                    if (((RelativeLayout) ViewBindings.findChildViewById(view, 2131296816)) != null) {
                                                        button1Id = 2131296842;
                                                        if (((RelativeLayout) ViewBindings.findChildViewById(view, 2131296842)) != null) {
                                                            button1Id = 2131296863;
                                                            LinearLayout vertex3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296863);
                                                            if (vertex3 != null) {
                                                                button1Id = 2131296893;
                                                                HorizontalScrollView pResultCode = (HorizontalScrollView) ViewBindings.findChildViewById(view, 2131296893);
                                                                if (pResultCode != null) {
                                                                    button1Id = 2131297072;
                                                                    RelativeLayout pBkms = (RelativeLayout) ViewBindings.findChildViewById(view, 2131297072);
                                                                    if (pBkms != null) {
                                                                        button1Id = 2131297074;
                                                                        if (((RelativeLayout) ViewBindings.findChildViewById(view, 2131297074)) != null) {
                                                                            button1Id = 2131297107;
                                                                            if (((TextView) ViewBindings.findChildViewById(view, 2131297107)) != null) {
                                                                                button1Id = 2131297110;
                                                                                if (((TextView) ViewBindings.findChildViewById(view, 2131297110)) != null) {
                                                                                    button1Id = 2131297112;
                                                                                    TextView top_bar = (TextView) ViewBindings.findChildViewById(view, 2131297112);
                                                                                    if (top_bar != null) {
                                                                                        button1Id = 2131297136;
                                                                                        if (((TextView) ViewBindings.findChildViewById(view, 2131297136)) != null) {
                                                                                            button1Id = 2131297142;
                                                                                            TextView top_icon = (TextView) ViewBindings.findChildViewById(view, 2131297142);
                                                                                            if (top_icon != null) {
                                                                                                button1Id = 2131297143;
                                                                                                if (((TextView) ViewBindings.findChildViewById(view, 2131297143)) != null) {
                                                                                                // Only some of the checked views are passed to
                                                                                                // MemberBinding, in a fixed order that must match
                                                                                                // its constructor.
                                                                                                binding = new MemberBinding((ScrollView) view, button1, button2, button3, item10, item11, item12, item13, leading_space, vertex3, pResultCode, pBkms, top_bar, top_icon);
                                                                                                    return (View) view;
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
        // Reached only when a required child view is missing. The message carries the resource
        // name of the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(button1Id)));
    }

    // Get content layout ID
    @Override
    public final int getLayoutId() {
        // Returns the same layout resource that getCustomView inflates.
        return 2131493005;
    }
}
