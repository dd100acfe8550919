/*
 * Shows a membership purchase screen. It inflates the layout, fills a set of price buttons from a
 * product list, tracks which button is selected, and shows that product's price and the user's
 * subscription status. onStart reads remote config flags that decide which durations may appear,
 * then narrows the products through filterProducts before bindPriceButtons assigns them to buttons
 * by index. Each bound button stores its product index as its tag, and isSelectionValid,
 * updatePriceText and updateSubmitButton read that tag back into products, so products and the
 * button tags must change together. startPurchase sends an order request for one product id, while
 * activity results and the subscription-changed notification refresh the status text.
 */
package com.ou.wc.root.setting.member;

import scope.ActivityScope;

import app.common.util.AppUtils;

import lazy.LazyValue;
import core.ValuePair;

import app.ui.base.BaseActivity;

import collections.AnalyticsEventSender;
import collections.ArrayListFactory;
import collections.CollectionUtils;
import collections.EmptyListHolder;
import collections.IndexedEntry;
import collections.IndexedIterable;
import collections.IterableUtils;
import collections.ListUtils;

import databinding.WxMemberBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.billingclient.api.G_2;
import com.google.android.material.button.d_2;
import com.ou.android.customui.slide.SlideTouchView;
import com.ou.android.network.HttpMethod;
import com.ou.android.network.NetworkUtils;
import com.ou.android.network.ResultCallbackAdapter;
import com.ou.wc.managers.product.Product;

import app.ui3.OnClickAction;
import app.callback.ResultCallback;
import compat.ColorResolver;
import app.config2.ConfigKey;
import dialogs.DialogUtils;
import app.daily.FeatureGate;
import app.async.tasks.LoginResultHandler;
import app.util2.AppHelper;
import app.util2.UiUtils;
import app.cards.ViewAction;
import listeners.AdapterListener;
import app.edgetoedge.NotificationManager2;
import payment.PayType;
import payment.PaymentManager;
import app.model2.RowSet;
import app.member.click.WxMemberClickListener;
import app.member.click.WxPreOrderCallback;
import strings.StringBuilderUtil;
import app.callbacks.PayCodeRunnable;
import app.view.util.CurveFit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class WxMemberActivity extends BaseActivity {
   /**
    * Each show flag lets filterProducts keep one product id. onStart overwrites all six from
    * config before it filters, so these true defaults only apply to filtering done before the
    * first onStart.
    */
   public boolean show1MonthButton = true;
   public boolean show3MonthButton = true;
   public boolean show1YearButton = true;
   public boolean show2YearButton = true;
   public boolean show3YearButton = true;
   public boolean show5YearButton = true;
   public static final int initialIndex = 0;
   /**
    * Set only in getCustomView, and every other method reaches the screen's views through it.
    */
   public WxMemberBinding binding;
   /**
    * Built at most once, in onCreate. Its scope is what onKeyDown checks to close the slide when
    * Back is pressed.
    */
   public PaySlideView paySlideView;
   public ActivityScope paySlideScope;
   // Product ids in the order the price buttons show them
   public final List skus;
   /**
    * When true, getSkuTitle picks a different title for the one-year and longer ids.
    */
   public boolean priceAsMonths;
   /**
    * filterProducts derives products from allProducts. Index i of products belongs to the price
    * button whose tag bindPriceButtons sets to i.
    */
   public List allProducts;
   public List products;
   /**
    * The selection can be null or point at a hidden button, so callers check it with
    * isSelectionValid.
    */
   public PriceButtonView selectedButton;
   /**
    * The list of buttons is built lazily on the first getPriceButtons call. Its size caps how many
    * products filterProducts returns.
    */
   public final LazyValue priceButtons;
   public final AdapterListener paySlideListener;

   public WxMemberActivity() {
      NetworkUtils.getRowSet();
      NetworkUtils.getRowSet();
      NetworkUtils.getRowSet();
      NetworkUtils.getRowSet();
      NetworkUtils.getRowSet();
      NetworkUtils.getRowSet();
      skus = ListUtils.listOf(new String[]{"com.ou.tools.baika.member1", "com.ou.tools.baika.member2",
            "com.ou.tools.baika.member3", "com.ou.tools.baika.member8", "com.ou.tools.baika.member9",
            "com.ou.tools.baika.member10"});
      // The factory only runs when priceButtons is first read, not while the constructor runs.
      ViewAction buttonsFactory = new ViewAction(7, this);
      priceButtons = new LazyValue(buttonsFactory);
      paySlideListener = new AdapterListener(4, this);
   }

   @Override
   public final int[] getTransitionAnims() {
      return new int[]{2130772000, 2130772006};
   }

   @Override
   public final int getToolbarColor() {
      return this.getResources().getColor(2131034165, null);
   }

   @Override
   public final View getCustomView() {
      // Inflates the same layout id that getLayoutId returns.
      View root = this.getLayoutInflater().inflate(2131493008, null, false);
      // Holds the id currently being looked up, so the exception after the labeled block names the
      // first view that was not found.
      int missingId;
      // Every null lookup breaks out of this block and skips the return. For example, if the third
      // price button's id is absent, missingId still holds that id when the exception is built.
      lookup: {
         missingId = 2131296397;
         Button btnSubmit = (Button) CurveFit.findViewByIdDeep(root, missingId);
         if (btnSubmit == null) {
            break lookup;
         }
         missingId = 2131296398;
         Button btnBack = (Button) CurveFit.findViewByIdDeep(root, missingId);
         if (btnBack == null) {
            break lookup;
         }
         missingId = 2131296417;
         Button btnOffer = (Button) CurveFit.findViewByIdDeep(root, missingId);
         if (btnOffer == null) {
            break lookup;
         }
         missingId = 2131296429;
         PriceButtonView priceButton1 = (PriceButtonView) CurveFit.findViewByIdDeep(root, missingId);
         if (priceButton1 == null) {
            break lookup;
         }
         missingId = 2131296430;
         PriceButtonView priceButton2 = (PriceButtonView) CurveFit.findViewByIdDeep(root, missingId);
         if (priceButton2 == null) {
            break lookup;
         }
         missingId = 2131296431;
         PriceButtonView priceButton3 = (PriceButtonView) CurveFit.findViewByIdDeep(root, missingId);
         if (priceButton3 == null) {
            break lookup;
         }
         missingId = 2131296432;
         PriceButtonView priceButton4 = (PriceButtonView) CurveFit.findViewByIdDeep(root, missingId);
         if (priceButton4 == null) {
            break lookup;
         }
         missingId = 2131296433;
         PriceButtonView priceButton5 = (PriceButtonView) CurveFit.findViewByIdDeep(root, missingId);
         if (priceButton5 == null) {
            break lookup;
         }
         missingId = 2131296434;
         PriceButtonView priceButton6 = (PriceButtonView) CurveFit.findViewByIdDeep(root, missingId);
         if (priceButton6 == null) {
            break lookup;
         }
         missingId = 2131296437;
         Button btnTerms = (Button) CurveFit.findViewByIdDeep(root, missingId);
         if (btnTerms == null) {
            break lookup;
         }
         missingId = 2131296443;
         Button btnRestore = (Button) CurveFit.findViewByIdDeep(root, missingId);
         if (btnRestore == null) {
            break lookup;
         }
         missingId = 2131296450;
         Button btnPrivacy = (Button) CurveFit.findViewByIdDeep(root, missingId);
         if (btnPrivacy == null) {
            break lookup;
         }
         missingId = 2131296506;
         // These views are only checked for presence and are not kept in the binding.
         if ((LinearLayout) CurveFit.findViewByIdDeep(root, missingId) == null) {
            break lookup;
         }
         missingId = 2131296559;
         if ((RelativeLayout) CurveFit.findViewByIdDeep(root, missingId) == null) {
            break lookup;
         }
         missingId = 2131296816;
         if ((RelativeLayout) CurveFit.findViewByIdDeep(root, missingId) == null) {
            break lookup;
         }
         missingId = 2131296842;
         if ((RelativeLayout) CurveFit.findViewByIdDeep(root, missingId) == null) {
            break lookup;
         }
         missingId = 2131296863;
         LinearLayout layoutPrices = (LinearLayout) CurveFit.findViewByIdDeep(root, missingId);
         if (layoutPrices == null) {
            break lookup;
         }
         missingId = 2131296893;
         HorizontalScrollView priceScroll = (HorizontalScrollView) CurveFit.findViewByIdDeep(root, missingId);
         if (priceScroll == null) {
            break lookup;
         }
         missingId = 2131297072;
         RelativeLayout layoutTrial = (RelativeLayout) CurveFit.findViewByIdDeep(root, missingId);
         if (layoutTrial == null) {
            break lookup;
         }
         missingId = 2131297074;
         if ((RelativeLayout) CurveFit.findViewByIdDeep(root, missingId) == null) {
            break lookup;
         }
         missingId = 2131297107;
         if ((TextView) CurveFit.findViewByIdDeep(root, missingId) == null) {
            break lookup;
         }
         missingId = 2131297110;
         TextView tvPayHint = (TextView) CurveFit.findViewByIdDeep(root, missingId);
         if (tvPayHint == null) {
            break lookup;
         }
         missingId = 2131297112;
         TextView tvStatus = (TextView) CurveFit.findViewByIdDeep(root, missingId);
         if (tvStatus == null) {
            break lookup;
         }
         missingId = 2131297136;
         if ((TextView) CurveFit.findViewByIdDeep(root, missingId) == null) {
            break lookup;
         }
         missingId = 2131297142;
         TextView tvPrice = (TextView) CurveFit.findViewByIdDeep(root, missingId);
         if (tvPrice == null) {
            break lookup;
         }
         missingId = 2131297143;
         if ((TextView) CurveFit.findViewByIdDeep(root, missingId) == null) {
            break lookup;
         }
         // Assumes the inflated root is a ScrollView; any other root type throws
         // ClassCastException here.
         ScrollView scrollView = (ScrollView) root;
         this.binding = new WxMemberBinding(scrollView, btnSubmit, btnBack, btnOffer, priceButton1, priceButton2,
               priceButton3, priceButton4, priceButton5, priceButton6, btnTerms, btnRestore, btnPrivacy,
               layoutPrices, priceScroll, layoutTrial, tvPayHint, tvStatus, tvPrice);
         return scrollView;
      }

      // Reached only through a break, so missingId is always the id that failed.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final int getLayoutId() {
      return 2131493008;
   }

   @Override
   public final String getActionBarTitle() {
      return this.getString(2131886441);
   }

   @Override
   public final int getPrimaryColor() {
      return this.getResources().getColor(2131034165, null);
   }

   @Override
   public final void onDataChanged() {
      this.updateSubscriptionStatus();
   }

   public final List getPriceButtons() {
      return (List) this.priceButtons.getValue();
   }

   /**
    * Returns true only when the selected button is visible (0 is View.VISIBLE), carries an Integer
    * tag within the button count, and products has a non-null entry at that index. For example, a
    * tag of 2 with only two products yields null from getOrNull, so the result is false.
    */
   public final boolean isSelectionValid() {
      PriceButtonView button = this.selectedButton;
      if (button == null) {
         return false;
      } else if (button.getVisibility() != 0) {
         return false;
      } else {
         Object tag = button.getTag();
         Integer index;
         if (tag instanceof Integer) {
            index = (Integer) tag;
         } else {
            index = null;
         }

         if (index != null) {
            int position = index;
            // Bounds the tag by the button count; the products lookup further limits it.
            if (position >= 0 && position < this.getPriceButtons().size()) {
               List current = this.products;
               Product product;
               if (current != null) {
                  product = (Product) CollectionUtils.getOrNull(position, current);
               } else {
                  product = null;
               }

               if (product != null) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      this.updateSubscriptionStatus();
   }

   /**
    * Each flag is read from the shared config map. A missing entry falls back to the ConfigKey
    * default, and only the value 1 counts as on.
    */
   @Override
   public final void onStart() {
      super.onStart();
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
      Integer showAsMonths = (Integer) UiUtils.getSharedInstance().configValues.get("Android_Member_Show_PriceAsMonths_is_ON");
      this.priceAsMonths = (showAsMonths != null ? showAsMonths.intValue()
            : ConfigKey.Android_Member_Show_PriceAsMonths_is_ON.getDefaultValue()) == 1;
      // Must follow the flag reads, because filterProducts reads the show flags.
      this.products = this.filterProducts(this.allProducts);
      if (!DialogUtils.isNetworkAvailable(this)) {
         G_2.M("Network is not available!");
      }

      List current = this.products;
      // A null or empty filtered list starts a load. If the row set already has cached rows, they
      // go straight to the callback; otherwise a product request is sent with product_version 2.
      if ((current != null ? current.size() : 0) == 0) {
         RowSet rowSet = NetworkUtils.getRowSet();
         ResultCallback callback = new ResultCallback(6, this);
         List cachedRows = rowSet.rows;
         if (cachedRows != null) {
            callback.onResult(Boolean.TRUE, null, cachedRows);
         } else {
            List params = android.support.v4.media.session.a_2.b0(new ValuePair("product_version", 2));
            LoginResultHandler handler = new LoginResultHandler(callback, 2, rowSet);
            NetworkUtils.sendRequest("https://api.service.example/shop/product", HttpMethod.Get, params,
                  new ResultCallbackAdapter(handler, 0));
         }
      } else {
         // With products already present, they are filtered again with the current flags and then
         // bound to the buttons.
         this.products = this.filterProducts(this.allProducts);
         this.bindPriceButtons();
      }

      this.updateSubscriptionStatus();
      // Picks the default button when nothing is selected, or when the selection points at a
      // hidden or unbound button.
      if (this.selectedButton == null || !this.isSelectionValid()) {
         this.selectPriceButton(this.findDefaultPriceButton());
      }

      // Asks the subscription manager to refresh its information.
      AppUtils.getSubscriptionManager().refreshSubscriptionInfo(true);
   }

   @Override
   public final void onResume() {
      super.onResume();
   }

   /**
    * Maps each known id to a string resource; priceAsMonths only switches the titles for the
    * one-year and longer ids. Any other id gives an empty string.
    */
   public final String getSkuTitle(String sku) {
      return ColorResolver.areEqual(sku, "com.ou.tools.baika.member1") ? StringBuilderUtil.getString(2131886397) : (ColorResolver.areEqual(sku, "com.ou.tools.baika.member2") ? StringBuilderUtil.getString(2131886402) : (ColorResolver.areEqual(sku, "com.ou.tools.baika.member3") ? (this.priceAsMonths ? StringBuilderUtil.getString(2131886396) : StringBuilderUtil.getString(2131886398)) : (ColorResolver.areEqual(sku, "com.ou.tools.baika.member8") ? (this.priceAsMonths ? StringBuilderUtil.getString(2131886399) : StringBuilderUtil.getString(2131886400)) : (ColorResolver.areEqual(sku, "com.ou.tools.baika.member9") ? (this.priceAsMonths ? StringBuilderUtil.getString(2131886401) : StringBuilderUtil.getString(2131886403)) : (ColorResolver.areEqual(sku, "com.ou.tools.baika.member10") ? (this.priceAsMonths ? StringBuilderUtil.getString(2131886405) : StringBuilderUtil.getString(2131886404)) : "")))));
   }

   // Keeps the enabled, known products, ordered as in skus and cut to the number of price buttons
   public final List filterProducts(List list) {
      Iterable skuList = (Iterable) this.skus;
      // Pairs each id in skus with its position, starting at 0.
      IndexedIterable indexedSkus = new IndexedIterable(0, new ViewAction(2, skuList));
      int capacity = AnalyticsEventSender.mapCapacity(IterableUtils.collectionSizeOrDefault(indexedSkus));
      int initialCapacity = capacity < 16 ? 16 : capacity;
      // Maps each id to its position in skus. The capacity is never below 16.
      Map positions = new LinkedHashMap<>(initialCapacity);
      Iterator iterator = indexedSkus.iterator();
      while (iterator.hasNext()) {
         IndexedEntry entry = (IndexedEntry) iterator.next();
         positions.put(entry.value, entry.index);
      }

      // A null list is treated as empty, so the result is then empty too.
      Iterable source = (Iterable) (list == null ? EmptyListHolder.INSTANCE : list);
      ArrayList enabled = new ArrayList<>();
      for (Object item : source) {
         String sku = ((Product) item).getSku();
         // Ids outside the six known ones pass this step as true, but the next step drops them
         // because they are not in positions.
         if (ColorResolver.areEqual(sku, "com.ou.tools.baika.member1") ? this.show1MonthButton
               : ColorResolver.areEqual(sku, "com.ou.tools.baika.member2") ? this.show3MonthButton
               : ColorResolver.areEqual(sku, "com.ou.tools.baika.member3") ? this.show1YearButton
               : ColorResolver.areEqual(sku, "com.ou.tools.baika.member8") ? this.show2YearButton
               : ColorResolver.areEqual(sku, "com.ou.tools.baika.member9") ? this.show3YearButton
               : ColorResolver.areEqual(sku, "com.ou.tools.baika.member10") ? this.show5YearButton : true) {
            enabled.add(item);
         }
      }

      ArrayList known = new ArrayList<>();
      for (Object item : enabled) {
         if (positions.containsKey(((Product) item).getSku())) {
            known.add(item);
         }
      }

      // Orders the products by their position in skus. For example, input [member3, member1,
      // other] with every flag on gives enabled [member3, member1, other], known [member3,
      // member1], and sorted [member1, member3].
      List sorted = CollectionUtils.sortedWith(known, new d_2(1, positions));
      // Keeps at most one product per price button.
      return CollectionUtils.take((Iterable) sorted, this.getPriceButtons().size());
   }

   // Prefers the one-year product, then the first visible button
   public final PriceButtonView findDefaultPriceButton() {
      List current = this.products;
      // With no products, the third button is returned regardless of its visibility.
      if (current != null && !current.isEmpty()) {
         int yearIndex = -1;
         int position = 0;
         // Finds the index of the first product with the one-year id.
         for (Object item : current) {
            String sku = ((Product) item).getSku();
            if (ColorResolver.areEqual(sku, "com.ou.tools.baika.member3")) {
               yearIndex = position;
               break;
            }

            ++position;
         }

         // The one-year index is also checked against the button count before it is used as a
         // button index.
         if (yearIndex >= 0 && yearIndex < this.getPriceButtons().size()) {
            return (PriceButtonView) this.getPriceButtons().get(yearIndex);
         }

         // Without a one-year product, the first visible button wins. For example, with products
         // [member1, member2] the loop returns the first button whose visibility is 0.
         PriceButtonView visible = null;
         for (Object item : this.getPriceButtons()) {
            if (((PriceButtonView) item).getVisibility() == 0) {
               visible = (PriceButtonView) item;
               break;
            }
         }

         // Falls back to the first button when none is visible.
         if (visible == null) {
            return this.binding.priceButton1;
         }

         return visible;
      } else {
         return this.binding.priceButton3;
      }
   }

   /**
    * Shows a message, then calls getValue to force the lazy payment manager to exist before the
    * order request.
    */
   public final void startPurchase(Product product, String sku, boolean isNative) {
      AppHelper.showMessage(this, this.getString(2131886417));
      ((LazyValue) PaymentManager.lazyInstance).getValue();
      WxPreOrderCallback preOrderCallback = new WxPreOrderCallback(this, isNative, product);
      PayType payType = PayType.Wechat;
      Integer userId = G_2.u().userId;
      // Without a user id no request is sent, and the message shown above stays the only effect.
      if (userId != null) {
         ArrayList params = CollectionUtils.toMutableList(EmptyListHolder.INSTANCE);
         params.add(new ValuePair("user_id", userId));
         params.add(new ValuePair("sku", sku));
         params.add(new ValuePair("pay_type", payType.getValue()));
         ColorResolver.addParam("device_idfv", AppUtils.getInstallationId(), params);
         // isNative picks the trade type: NATIVE when true, APP otherwise.
         ColorResolver.addParam("trade_type", isNative ? "NATIVE" : "APP", params);
         // The server's answer goes to the pre-order callback, which holds this activity, the
         // isNative flag and the product.
         ResultCallback callback = new ResultCallback(1, preOrderCallback);
         NetworkUtils.sendRequest("https://api.service.example/shop/order/purchase", HttpMethod.Get, params,
               new ResultCallbackAdapter(callback, 0));
      }
   }

   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      // keyCode 4 is KeyEvent.KEYCODE_BACK. While the pay slide is open, Back closes it and
      // consumes the event; otherwise the default handling runs.
      if (keyCode == 4) {
         ActivityScope scope = this.paySlideScope;
         if (scope != null) {
            SlideTouchView slideView = (SlideTouchView) scope.slideView;
            if (slideView != null && slideView.isOpen) {
               scope.dismiss();
               return true;
            }
         }
      }

      return super.onKeyDown(keyCode, event);
   }

   @Override
   public final void onNotification(Object sender, String name) {
      super.onNotification(sender, name);
      // Only this notification name refreshes the status; onCreate registers this activity as its
      // observer.
      if (name.equals("Subscribe.SubscriptionInfo_Changed_with_sync_finished")) {
         this.updateSubscriptionStatus();
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The pay hint string depends on the device check.
      String hint = this.getString(AppUtils.isHuaweiDevice().booleanValue() ? 2131886442 : 2131886443);
      this.binding.tvPayHint.setText(hint);
      this.binding.btnBack.setOnClickListener(new WxMemberClickListener(this, 0));
      // Gives every price button its own click action, which receives the button itself.
      Iterator iterator = this.getPriceButtons().iterator();

      while (iterator.hasNext()) {
         View button = (PriceButtonView) iterator.next();
         button.setOnClickListener(new OnClickAction(this, 9, button));
      }

      // The slide view and its overlay scope are created only when no slide view exists yet. The
      // scope is given the listener built in the constructor.
      if (this.paySlideView == null) {
         this.paySlideView = new PaySlideView(this, null);
         this.paySlideScope = CurveFit.attachSafeAreaOverlay(this.paySlideView, this, -1);
         this.paySlideScope.listener = this.paySlideListener;
      }

      this.binding.btnSubmit.setOnClickListener(new WxMemberClickListener(this, 1));
      this.binding.btnRestore.setOnClickListener(new WxMemberClickListener(this, 2));
      this.binding.btnPrivacy.setOnClickListener(new WxMemberClickListener(this, 3));
      this.binding.btnTerms.setOnClickListener(new WxMemberClickListener(this, 4));
      android.support.v4.media.session.a_2.z0(this.binding.btnOffer, true);
      android.support.v4.media.session.a_2.z0(this.binding.btnRestore, false);
      android.support.v4.media.session.a_2.z0(this.binding.layoutTrial, false);
      // Posting to the scroll view runs the task on the UI thread after the current message, once
      // layout has had a chance to run.
      PayCodeRunnable scrollTask = new PayCodeRunnable(19, this);
      this.binding.priceScroll.post(scrollTask);
      // Pairs with onNotification, which reacts to this name.
      NotificationManager2.INSTANCE.addObserver("Subscribe.SubscriptionInfo_Changed_with_sync_finished", this);
   }

   /**
    * Builds the price line for the selected button. If the selection has no Integer tag, the text
    * is left as it was; if the tag has no product behind it, the text is cleared.
    */
   public final void updatePriceText() {
      View button = this.selectedButton;
      Object tag;
      if (button != null) {
         tag = button.getTag();
      } else {
         tag = null;
      }

      Number index;
      if (tag instanceof Integer) {
         index = (Integer) tag;
      } else {
         index = null;
      }

      if (index != null) {
         int position = index.intValue();
         List current = this.products;
         Product product;
         if (current != null && (product = (Product) CollectionUtils.getOrNull(position, current)) != null) {
            WxMemberBinding views = this.binding;
            String sku = product.getSku();
            Float price = product.getPrice();
            String text = "";
            // The text stays empty when the id or price is null, or when the id is not one of the
            // six known ids.
            if (sku != null && price != null) {
               String priceText = formatPrice(price);
               NetworkUtils.getRowSet();
               if (sku.equals("com.ou.tools.baika.member1")) {
                  text = StringBuilderUtil.formatString(new Object[]{this.getSkuTitle(sku), priceText}, 2, AppHelper.getAppContext(), 2131886431);
               } else {
                  NetworkUtils.getRowSet();
                  if (sku.equals("com.ou.tools.baika.member2")) {
                     // The second argument is the full price and the third is the monthly price.
                     // For example, 100 for three months gives "100" and 100 / 3 = 33.33, shown as
                     // "33.3".
                     text = StringBuilderUtil.formatString(new Object[]{this.getSkuTitle(sku), priceText, formatPrice(price / 3.0F)}, 3, AppHelper.getAppContext(), 2131886425);
                  } else {
                     NetworkUtils.getRowSet();
                     if (sku.equals("com.ou.tools.baika.member3")) {
                        // For the one-year id priced 120, the arguments are the title, "120" and
                        // 120 / 12 = 10, shown as "10".
                        text = StringBuilderUtil.formatString(new Object[]{this.getSkuTitle(sku), priceText, formatPrice(price / 12.0F)}, 3, AppHelper.getAppContext(), 2131886425);
                     } else {
                        NetworkUtils.getRowSet();
                        if (sku.equals("com.ou.tools.baika.member8")) {
                           text = StringBuilderUtil.formatString(new Object[]{this.getSkuTitle(sku), priceText, formatPrice(price / 24.0F)}, 3, AppHelper.getAppContext(), 2131886425);
                        } else {
                           NetworkUtils.getRowSet();
                           if (sku.equals("com.ou.tools.baika.member9")) {
                              text = StringBuilderUtil.formatString(new Object[]{this.getSkuTitle(sku), priceText, formatPrice(price / 36.0F)}, 3, AppHelper.getAppContext(), 2131886425);
                           } else {
                              NetworkUtils.getRowSet();
                              if (sku.equals("com.ou.tools.baika.member10")) {
                                 text = StringBuilderUtil.formatString(new Object[]{this.getSkuTitle(sku), priceText, formatPrice(price / 60.0F)}, 3, AppHelper.getAppContext(), 2131886425);
                              }
                           }
                        }
                     }
                  }
               }
            }

            views.tvPrice.setText(text);
         } else {
            this.binding.tvPrice.setText(null);
         }
      }

      android.support.v4.media.session.a_2.z0(this.binding.tvPrice, false);
   }

   /**
    * The button is enabled exactly when products is non-null and non-empty. A null or empty list
    * falls through to the disable below.
    */
   public final void updateSubmitButton() {
      View submit = this.binding.btnSubmit;
      submit.setEnabled(true);
      List current = this.products;
      if ((current != null ? current.size() : 0) > 0) {
         if (android.support.v4.media.session.a_2.O().currentItem != null) {
            View button = this.selectedButton;
            Object tag;
            if (button != null) {
               tag = button.getTag();
            } else {
               tag = null;
            }

            Number index = null;
            if (tag instanceof Integer) {
               index = (Integer) tag;
            }

            if (index != null) {
               int position = index.intValue();
               List list = this.products;
               if (list != null) {
                  Product product = (Product) CollectionUtils.getOrNull(position, list);
                  if (product != null) {
                     product.getSku();
                  }
               }
            }
         }

         return;
      }

      submit.setEnabled(false);
   }

   /**
    * Only the button equal to view is marked selected; a null view leaves every button unselected.
    * The submit button and price text are then refreshed for the new selection.
    */
   public final void selectPriceButton(PriceButtonView view) {
      this.selectedButton = view;
      Iterator iterator = this.getPriceButtons().iterator();

      while (iterator.hasNext()) {
         View button = (PriceButtonView) iterator.next();
         button.setSelected(Objects.equals(button, view));
      }

      this.updateSubmitButton();
      this.updatePriceText();
   }

   /**
    * With no server time the status text is cleared. Otherwise the VIP check picks one of two
    * format strings and text colors, and both strings receive the server time string.
    */
   public final void updateSubscriptionStatus() {
      android.support.v4.media.session.a_2.P();
      if (FeatureGate.getServerTime() != null) {
         android.support.v4.media.session.a_2.P();
         if (FeatureGate.isVip()) {
            android.support.v4.media.session.a_2.P();
            String status = this.getString(2131886446, FeatureGate.getServerTimeString());
            this.binding.tvStatus.setText(status);
            this.binding.tvStatus.setTextColor(this.getResources().getColor(2131034332, null));
            return;
         }

         android.support.v4.media.session.a_2.P();
         String status = this.getString(2131886445, FeatureGate.getServerTimeString());
         this.binding.tvStatus.setText(status);
         this.binding.tvStatus.setTextColor(this.getResources().getColor(2131034323, null));
         return;
      }

      this.binding.tvStatus.setText(null);
   }

   public final void bindPriceButtons() {
      List current = this.products;
      Iterable source = (Iterable) (current == null ? EmptyListHolder.INSTANCE : current);
      // Pairs of product id and (price, months)
      ArrayList monthlyPrices = new ArrayList<>();
      for (Object item : source) {
         Product product = (Product) item;
         ValuePair entry = null;
         // Products with an unknown id or a null price get no pair, so they can never carry the
         // best-value label.
         Integer months = getMonthsForSku(product.getSku());
         if (months != null) {
            int monthCount = months;
            Float price = product.getPrice();
            if (price != null) {
               float priceValue = price;
               Double totalPrice = (double) priceValue;
               Long duration = (long) monthCount;
               entry = new ValuePair(product.getSku(), new ValuePair(totalPrice, duration));
            }
         }

         if (entry != null) {
            monthlyPrices.add(entry);
         }
      }

      // Keeps the products whose price per month no other product beats
      ArrayList bestValues = new ArrayList<>();
      // A candidate is dropped as soon as any product has a lower price per month. The check
      // cross-multiplies to avoid division: otherPrice × candidateMonths < otherMonths ×
      // candidatePrice. For example, one month at 30 against twelve months at 240 gives 240 × 1 =
      // 240 < 12 × 30 = 360, so the one-month product is dropped. The twelve-month product
      // survives because 30 × 12 = 360 is not below 1 × 240, and equal ratios do not drop each
      // other, so ties keep every tied product.
      candidates:
      for (Object item : monthlyPrices) {
         ValuePair candidate = (ValuePair) item;
         if (!monthlyPrices.isEmpty()) {
            for (Object otherItem : monthlyPrices) {
               ValuePair other = (ValuePair) otherItem;
               double otherPrice = ((Number) ((ValuePair) other.second).first).doubleValue();
               double scaledOther = ((Number) ((ValuePair) candidate.second).second).doubleValue() * otherPrice;
               double candidatePrice = ((Number) ((ValuePair) (candidate.first == null ? candidate.second : candidate.second)).first).doubleValue();
               if (scaledOther < ((Number) ((ValuePair) other.second).second).doubleValue() * candidatePrice) {
                  continue candidates;
               }
            }
         }

         bestValues.add(item);
      }

      ArrayList bestSkus = new ArrayList<>();
      for (Object item : bestValues) {
         String sku = (String) ((ValuePair) item).first;
         if (sku != null) {
            bestSkus.add(sku);
         }
      }

      Set bestSkuSet = CollectionUtils.toSet(bestSkus);
      // Walks the buttons with an index that matches the product index and becomes the button's
      // tag.
      int index = 0;
      for (Object item : this.getPriceButtons()) {
         int nextIndex = index + 1;
         // Guards against the index counter wrapping past Integer.MAX_VALUE.
         if (index < 0) {
            ArrayListFactory.throwIndexOverflow();
         }

         PriceButtonView button = (PriceButtonView) item;
         List list = this.products;
         Product product;
         if (list != null) {
            product = (Product) CollectionUtils.getOrNull(index, list);
         } else {
            product = null;
         }

         // A button with no product is hidden (8 is View.GONE) and untagged, so isSelectionValid
         // and updatePriceText ignore it.
         if (product == null) {
            button.setVisibility(8);
            button.setTag(null);
            button.bind("", "", "", null, null);
         } else {
            button.setVisibility(0);
            // This tag is the index every other method uses to find the button's product.
            button.setTag(Integer.valueOf(index));
            boolean isBestValue = CollectionUtils.contains(bestSkuSet, product.getSku());
            String sku = product.getSku();
            String label;
            labelLookup: {
               // The best-value label needs both cheapest-per-month status and the config flag
               // equal to 1. Otherwise control falls through to the recommendation check.
               if (isBestValue) {
                  Integer bestValueOn = (Integer) UiUtils.getSharedInstance().configValues.get("Android_Member_PriceTag_BestValue_is_ON");
                  if ((bestValueOn != null ? bestValueOn.intValue()
                        : ConfigKey.Android_Member_PriceTag_BestValue_is_ON.getDefaultValue()) == 1) {
                     label = StringBuilderUtil.getString(2131886381);
                     break labelLookup;
                  }
               }

               // The number taken from the id is compared with the recommended number in config.
               Integer skuNumber;
               if (ColorResolver.areEqual(sku, "com.ou.tools.baika.member1")) {
                  skuNumber = 1;
               } else if (ColorResolver.areEqual(sku, "com.ou.tools.baika.member2")) {
                  skuNumber = 2;
               } else if (ColorResolver.areEqual(sku, "com.ou.tools.baika.member3")) {
                  skuNumber = 3;
               } else if (ColorResolver.areEqual(sku, "com.ou.tools.baika.member8")) {
                  skuNumber = 8;
               } else if (ColorResolver.areEqual(sku, "com.ou.tools.baika.member9")) {
                  skuNumber = 9;
               } else if (ColorResolver.areEqual(sku, "com.ou.tools.baika.member10")) {
                  skuNumber = 10;
               } else {
                  skuNumber = null;
               }

               Integer recommended = (Integer) UiUtils.getSharedInstance().configValues.get("Android_Member_PriceTag_RecommendSkuNo");
               int recommendedNumber = recommended != null ? recommended.intValue()
                     : ConfigKey.Android_Member_PriceTag_RecommendSkuNo.getDefaultValue();
               // A match yields the shared recommend text, and anything else yields no label. For
               // example, if config recommends 3 and the one-year product is not labeled best
               // value, it gets the recommend label.
               label = skuNumber == null || skuNumber.intValue() != recommendedNumber ? null : UiUtils.getSharedInstance().getRecommendTextLabel();
            }

            String title = this.getSkuTitle(product.getSku());
            Float price = product.getPrice();
            // A null price is formatted as 0.
            String priceText = this.getString(2131886422, Float.valueOf(price != null ? price.floatValue() : 0.0F));
            Integer months = getMonthsForSku(product.getSku());
            int monthCount;
            String perMonthText;
            Float fullPrice;
            // Per-month text appears only for products covering more than one month that have a
            // price. For example, 240 over 24 months gives 10, shown as "10", while 100 over 3
            // gives 33.33, shown as "33.3".
            if (months != null && (monthCount = months) > 1 && (fullPrice = product.getPrice()) != null) {
               float perMonth = fullPrice / monthCount;
               Object[] args = {perMonth % 1.0F == 0.0F ? String.valueOf((int) perMonth)
                     : String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(perMonth)}, 1))};
               perMonthText = StringBuilderUtil.formatString(args, 1, AppHelper.getAppContext(), 2131886426);
            } else {
               perMonthText = null;
            }

            button.bind(title, priceText, "", label, perMonthText);
         }

         index = nextIndex;
      }

      // After binding, the scroll task is posted again and the price text and submit button are
      // refreshed to match the new tags.
      PayCodeRunnable scrollTask = new PayCodeRunnable(19, this);
      this.binding.priceScroll.post(scrollTask);
      this.updatePriceText();
      this.updateSubmitButton();
   }

   // Number of months a product id covers
   public static Integer getMonthsForSku(String sku) {
      // Any id other than the six known ones gives null, which callers treat as having no month
      // count.
      if (ColorResolver.areEqual(sku, "com.ou.tools.baika.member1")) {
         return 1;
      }
      if (ColorResolver.areEqual(sku, "com.ou.tools.baika.member2")) {
         return 3;
      }
      if (ColorResolver.areEqual(sku, "com.ou.tools.baika.member3")) {
         return 12;
      }
      if (ColorResolver.areEqual(sku, "com.ou.tools.baika.member8")) {
         return 24;
      }
      if (ColorResolver.areEqual(sku, "com.ou.tools.baika.member9")) {
         return 36;
      }
      if (ColorResolver.areEqual(sku, "com.ou.tools.baika.member10")) {
         return 60;
      }
      return null;
   }

   /**
    * Whole values print as integers and other values print with one decimal using the default
    * locale. For example, 9.0 gives "9" and 12.5 gives "12.5".
    */
   public static final String formatPrice(float price) {
      return price % (float)1 == 0.0F ? String.valueOf((int)price) : String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(price)}, 1));
   }
}
