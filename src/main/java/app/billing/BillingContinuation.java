/*
 * Packs several unrelated two-argument callbacks into one BiFunction class. The constructor stores
 * a kind number and a target object. apply() switches on kind, casts both arguments and the target
 * to the types that case expects, and acts on them. Kinds 0 to 7 and the default react to billing,
 * reminder, dialog, account, purchase and sound-data results and return U5.k_2.a. Kinds 8 and 9
 * search a CharSequence for the next delimiter string or character and return its start index and
 * length, or null. An instance whose target does not match its kind throws ClassCastException
 * inside apply().
 */
package app.billing;

import app.common.util.AppUtils;
import app.common.util.Analytics;

import app.dialog.BottomSheet;

import app.text2.StringUtils;
import app.text2.StringsKt;

import app.ui.base.FragmentNavigator;

import util.AppHelper;

import app.sound2.SoundManager;

import com.ou.android.network.NetworkUtils;

import com.ou.wc.managers.subscription.SubscriptionInfoManager;

import com.ou.wc.managers.user.HwLoginManager;

import com.ou.wc.root.login.profile.ProfileActivity;
import com.ou.wc.root.login.sub.ResetPwdFragment;
import com.ou.wc.root.login.sub.SignUpFragment;
import com.ou.wc.root.setting.advice.ReclaimActivity;
import com.ou.wc.root.setting.member.WxMemberActivity;

import com.android.billingclient.api.G_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.l_2;

import android.util.Log;
import android.widget.Button;

import events.EventCenterManager;

import functions.BiFunction;
import functions.BillingStateSink;

import i6.i_2;

import reminder.ReminderTimeSetter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class BillingContinuation implements BiFunction {
    // Selects which of the callbacks in apply() this instance runs.
    public final int kind;
    /**
     * Owner of the callback, cast in apply() per kind: BillingLifecycle for 0, ReminderTimeSetter
     * for 1, h6.l_2 for 2, the profile, reset, sign-up, reclaim and member screens for 3 to 7, a
     * List of delimiter strings for 8, a char array for 9, and the string given to
     * SoundManager.saveSound for the default.
     */
    public final Object target;

    /**
     * General constructor; the caller must pair each kind with a target of the type apply() casts
     * it to for that kind.
     */
    public BillingContinuation(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Stays null unless case 8 or 9 finds a match, so for those two cases null means "not
        // found".
        U5.d_2 pair = null;
        U5.k_2 unit = U5.k_2.a;
        Object obj3 = this.target;
        switch (this.kind) {
            case 0: {
                g_2 p0 = (g_2) obj;
                List p1 = (List) obj2;
                i_2.g(p0, "billingResult");
                i_2.g(p1, "productDetailsList");
                BillingLifecycle billingLifecycle = (BillingLifecycle) obj3;
                // A non-zero response code skips product building; apply() returns the same unit
                // value either way.
                if (p0.a != 0) {
                    billingLifecycle.getClass();
                } else {
                    // Receives each product's offerProducts through V5.o_2.X0 once all of that
                    // product's offers have been processed.
                    ArrayList products = new ArrayList<>();
                    for (l_2 productDetails : (Iterable<l_2>) p1) {
                        billingLifecycle.getClass();
                        Object offers = productDetails.h;
                        // Products with no offer details fall back to V5.r_2.a, so the inner loop
                        // still has a value to iterate.
                        if (offers == null) {
                            offers = V5.r_2.a;
                        }
                        ArrayList offerProducts = new ArrayList<>();
                        // Each offer yields at most one PlaySubscriptionProduct, so a product with
                        // three offers adds up to three entries.
                        for (com.android.billingclient.api.k_2 offerDetails : (Iterable<com.android.billingclient.api.k_2>) offers) {
                            ArrayList phases = offerDetails.d.a;
                            i_2.f(phases, "getPricingPhaseList(...)");
                            // Prefer the last phase whose recurrence mode is 1.
                            ListIterator iterator = phases.listIterator(phases.size());
                            Object phase;
                            // Example: phases with recurrence modes [2, 2, 1] resolve to the third
                            // phase; with modes [2, 3] the scan passes the front, phase becomes
                            // null, and the fallback below is used.
                            do {
                                if (!iterator.hasPrevious()) {
                                    phase = null;
                                    break;
                                }
                                phase = iterator.previous();
                            } while (((com.android.billingclient.api.i_2) phase).e != 1);
                            com.android.billingclient.api.i_2 pricingPhase = (com.android.billingclient.api.i_2) phase;
                            // With no mode-1 phase, V5.i_2.g1(phases) supplies the choice; if that
                            // is also null, the offer is logged and dropped.
                            if (pricingPhase == null) {
                                pricingPhase = (com.android.billingclient.api.i_2) V5.i_2.g1(phases);
                            }
                            String productId = productDetails.c;
                            PlaySubscriptionProduct product;
                            if (pricingPhase == null) {
                                Log.e("BillingLifecycle", "createSubscriptionProducts: no pricing phase for " + productId);
                                product = null;
                            } else {
                                i_2.f(productId, "getProductId(...)");
                                String basePlanId = offerDetails.a;
                                i_2.f(basePlanId, "getBasePlanId(...)");
                                String formattedPrice = pricingPhase.a;
                                i_2.f(formattedPrice, "getFormattedPrice(...)");
                                String currencyCode = pricingPhase.c;
                                i_2.f(currencyCode, "getPriceCurrencyCode(...)");
                                String billingPeriod = pricingPhase.d;
                                i_2.f(billingPeriod, "getBillingPeriod(...)");
                                String offerId = offerDetails.b;
                                long priceMicros = pricingPhase.b;
                                // The price, currency and period all come from the single chosen
                                // phase, so a product is priced by its recurring phase whenever
                                // one exists; offerId is passed without the check the other
                                // strings get.
                                product = new PlaySubscriptionProduct(productId, basePlanId, offerId, formattedPrice, priceMicros, currencyCode, billingPeriod);
                            }
                            if (product != null) {
                                offerProducts.add(product);
                            }
                        }
                        V5.o_2.X0(offerProducts, products);
                    }
                    billingLifecycle.getClass();
                }
                return unit;
            }
            case 1: {
                BottomSheet p02 = (BottomSheet) obj;
                Calendar p12 = (Calendar) obj2;
                i_2.g(p02, "dialog");
                i_2.g(p12, "time");
                // Calendar field 11 is HOUR_OF_DAY and field 12 is MINUTE; both go to the setter
                // unchanged, so 21:05 becomes invoke(21, 5).
                int shanghaiTimeFromLocal = p12.get(11);
                Integer numValueOf = Integer.valueOf(p12.get(12));
                ReminderTimeSetter reminderTimeSetter = (ReminderTimeSetter) obj3;
                reminderTimeSetter.invoke(Integer.valueOf(shanghaiTimeFromLocal), numValueOf);
                return unit;
            }
            case 2: {
                C0.c_2 dialog = (C0.c_2) obj;
                Integer p13 = (Integer) obj2;
                // Unboxing guard: a null Integer throws NullPointerException here, before the
                // target is invoked. The dialog is only checked and is not used further.
                p13.getClass();
                i_2.g(dialog, "dialog");
                ((h6.l_2) obj3).invoke(p13);
                return unit;
            }
            case 3: {
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                String str = (String) obj2;
                ProfileActivity profileActivity = (ProfileActivity) obj3;
                // On success the cached identity fields are cleared and saved before the event is
                // broadcast and the screen closes, so the saved state is already logged out at
                // notification time.
                if (zBooleanValue) {
                    Object obj4 = HwLoginManager.sharedLazy;
                    HwLoginManager loginManager = G_2.u();
                    loginManager.userId = null;
                    loginManager.loginIdentifier = null;
                    loginManager.loginType = null;
                    loginManager.userName = null;
                    loginManager.avatar = null;
                    loginManager.saveUserInfo();
                    G_2.L(2131886690);
                    EventCenterManager.INSTANCE.notifyObservers(null, "User_log_off_finished");
                    profileActivity.finishWithTransition();
                } else {
                    // On failure the resource text is followed directly by the message, with no
                    // separator.
                    G_2.M(profileActivity.getString(2131886689) + str);
                }
                return unit;
            }
            case 4: {
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                String str2 = (String) obj2;
                // The loading indicator is dismissed first, on both success and failure.
                AppHelper.dismissLoading();
                ResetPwdFragment resetPwdFragment = (ResetPwdFragment) obj3;
                if (zBooleanValue2) {
                    // On success the screen navigates with code 2 and then shows the success text.
                    FragmentNavigator.navigateTo(resetPwdFragment, 2);
                    G_2.L(2131886700);
                    return unit;
                }
                StringBuilder sb = new StringBuilder();
                sb.append(resetPwdFragment.p(2131886699));
                sb.append(": ");
                // A null message becomes empty, so the text ends with ": " rather than "null".
                if (str2 == null) {
                    str2 = "";
                }
                sb.append(str2);
                G_2.M(sb.toString());
                return unit;
            }
            // Same shape as case 4, except that the success text is shown before navigating with
            // code 3.
            case 5: {
                boolean zBooleanValue3 = ((Boolean) obj).booleanValue();
                String str3 = (String) obj2;
                AppHelper.dismissLoading();
                SignUpFragment signUpFragment = (SignUpFragment) obj3;
                if (zBooleanValue3) {
                    G_2.L(2131886753);
                    FragmentNavigator.navigateTo(signUpFragment, 3);
                    return unit;
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append(signUpFragment.p(2131886752));
                sb2.append(": ");
                if (str3 == null) {
                    str3 = "";
                }
                sb2.append(str3);
                G_2.M(sb2.toString());
                return unit;
            }
            case 6: {
                boolean zBooleanValue4 = ((Boolean) obj).booleanValue();
                String str4 = (String) obj2;
                // Both branches re-enable the submit button. Success then closes the activity;
                // failure keeps it open and shows the error text.
                if (zBooleanValue4) {
                    G_2.L(2131886658);
                    ((Button) ((ReclaimActivity) obj3).getBinding().submitButton).setEnabled(true);
                    ((ReclaimActivity) obj3).finishWithTransition();
                    return unit;
                }
                ((Button) ((ReclaimActivity) obj3).getBinding().submitButton).setEnabled(true);
                StringBuilder sb3 = new StringBuilder();
                sb3.append(((ReclaimActivity) obj3).getString(2131886657));
                sb3.append(": ");
                if (str4 == null) {
                    str4 = "";
                }
                sb3.append(str4);
                G_2.M(sb3.toString());
                return unit;
            }
            case 7: {
                boolean zBooleanValue5 = ((Boolean) obj).booleanValue();
                String str5 = (String) obj2;
                AppHelper.dismissLoading();
                // Success forces a subscription refresh with argument true and logs
                // memberPurchaseSucceed; failure joins the text and the message with " : ".
                if (zBooleanValue5) {
                    G_2.L(2131886421);
                    Object obj5 = SubscriptionInfoManager.lazyHolder;
                    AppUtils.getSubscriptionManager().refreshSubscriptionInfo(true);
                    Analytics.logEvent("memberPurchaseSucceed");
                } else {
                    G_2.M(((WxMemberActivity) obj3).getString(2131886420) + " : " + str5);
                }
                return unit;
            }
            // Finds the earliest delimiter at or after startIndex and returns its index with the
            // delimiter's length. When several delimiters match at one index, the first in list
            // order wins, so ["a", "ab"] against "xab" yields (1, 1), not (1, 2).
            case 8: {
                CharSequence charSequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                i_2.g(charSequence, "$this$DelimitedRangesSequence");
                Collection list = (Collection) (List) obj3;
                U5.d_2 found;
                search:
                {
                    // With exactly one delimiter, the search is delegated to StringUtils.indexOf
                    // starting at startIndex.
                    if (list.size() == 1) {
                        Iterable iterable = list;
                        Object element;
                        if (iterable instanceof List) {
                            List list2 = (List) iterable;
                            int size = list2.size();
                            if (size == 0) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            if (size != 1) {
                                throw new IllegalArgumentException("List has more than one element.");
                            }
                            element = list2.get(0);
                        } else {
                            Iterator it = iterable.iterator();
                            if (!it.hasNext()) {
                                throw new NoSuchElementException("Collection is empty.");
                            }
                            element = it.next();
                            if (it.hasNext()) {
                                throw new IllegalArgumentException("Collection has more than one element.");
                            }
                        }
                        String str6 = (String) element;
                        int iE = StringUtils.indexOf(charSequence, str6, startIndex, 4);
                        if (iE >= 0) {
                            found = new U5.d_2(Integer.valueOf(iE), str6);
                        } else {
                            found = null;
                        }
                    } else {
                        Object emptyRange = o6.c_2.d;
                        int index = 0;
                        // A negative startIndex is clamped to 0. An empty list reaches this scan
                        // too, tests every position without a candidate, and returns null.
                        if (startIndex >= 0) {
                            index = startIndex;
                        }
                        // Positions run from index to the progression's last value b in steps of
                        // c. The range check below skips the loop entirely when the start is past
                        // last.
                        o6.a_2 intProgression = new o6.c_2(index, charSequence.length(), 1);
                        // String input is compared with StringsKt.regionMatches and other
                        // CharSequences with StringUtils.regionMatches; both branches otherwise
                        // run the same loop.
                        boolean z = charSequence instanceof String;
                        int step = intProgression.c;
                        int last = intProgression.b;
                        if (z) {
                            if (step > 0 && index <= last || step < 0 && last <= index) {
                                while (true) {
                                    // The delimiter list is walked again from its start at every
                                    // position, so cost grows with text length times delimiter
                                    // count.
                                    Iterator it2 = list.iterator();
                                    Object candidate;
                                    String str;
                                    do {
                                        if (!it2.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = it2.next();
                                        str = (String) candidate;
                                    } while (!StringsKt.regionMatches(0, index, str.length(), str, (String) charSequence, false));
                                    String match = (String) candidate;
                                    if (match != null) {
                                        found = new U5.d_2(Integer.valueOf(index), match);
                                        // break search leaves the whole labelled block with found
                                        // set, which skips the found = null after the loop.
                                        break search;
                                    }
                                    // last itself is tested before this check, and the loop stops
                                    // there instead of stepping past it.
                                    if (index == last) {
                                        break;
                                    }
                                    index += step;
                                }
                            }
                            found = null;
                        } else {
                            if (step > 0 && index <= last || step < 0 && last <= index) {
                                while (true) {
                                    Iterator it3 = list.iterator();
                                    Object candidate;
                                    String str;
                                    do {
                                        if (!it3.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = it3.next();
                                        str = (String) candidate;
                                    } while (!StringUtils.regionMatches(str, false, 0, charSequence, index, str.length()));
                                    String match = (String) candidate;
                                    if (match != null) {
                                        found = new U5.d_2(Integer.valueOf(index), match);
                                        break search;
                                    }
                                    if (index == last) {
                                        break;
                                    }
                                    index += step;
                                }
                            }
                            found = null;
                        }
                    }
                }
                // Converts (index, matched string) into (index, length); a match of "cd" at 2
                // returns (2, 2).
                if (found != null) {
                    Integer length = ((String) found.b).length();
                    Object first = found.a;
                    pair = new U5.d_2(first, length);
                }
                return pair;
            }
            case 9: {
                CharSequence charSequence3 = (CharSequence) obj;
                int index = (Integer) obj2;
                i_2.g(charSequence3, "$this$DelimitedRangesSequence");
                char[] cArr = (char[]) obj3;
                i_2.g(charSequence3, "<this>");
                search:
                {
                    // For one char in a String, String.indexOf treats a negative start as 0 and
                    // returns -1 on no match, which the check below turns into null.
                    if (cArr.length == 1 && (charSequence3 instanceof String)) {
                        int length2 = cArr.length;
                        if (length2 == 0) {
                            throw new NoSuchElementException("Array is empty.");
                        }
                        if (length2 != 1) {
                            throw new IllegalArgumentException("Array has more than one element.");
                        }
                        index = ((String) charSequence3).indexOf(cArr[0], index);
                    } else {
                        // General path: clamp to 0, then test each char from index to the last
                        // index against every char in cArr via NetworkUtils.charsEqual with flag
                        // false. For example, {',', ';'} over "a;b" from 0 stops at 1.
                        if (index < 0) {
                            index = 0;
                        }
                        int iB = StringUtils.lastIndex(charSequence3);
                        if (index <= iB) {
                            while (true) {
                                char cCharAt3 = charSequence3.charAt(index);
                                for (char c : cArr) {
                                    if (NetworkUtils.charsEqual(c, cCharAt3, false)) {
                                        // Leaving the labelled block keeps index at the match;
                                        // running off the loop sets index to -1.
                                        break search;
                                    }
                                }
                                if (index == iB) {
                                    break;
                                }
                                index++;
                            }
                        }
                        index = -1;
                    }
                }
                if (index >= 0) {
                    // A character match always has length 1.
                    pair = new U5.d_2(Integer.valueOf(index), Integer.valueOf(1));
                }
                return pair;
            }
            // Covers kind 10 and any other kind without a case: the byte array is handed to
            // SoundManager.saveSound together with the stored target string.
            default: {
                byte[] p03 = (byte[]) obj;
                String fileName = (String) obj2;
                SoundManager.saveSound((String) obj3, p03);
                return unit;
            }
        }
    }

    /**
     * Kind 2 constructor: keeps only the sink, because apply() receives the dialog as its first
     * argument; the dialog parameter is not stored.
     */
    public BillingContinuation(h6.l_2 sink, C0.c_2 dialog) {
        this.kind = 2;
        this.target = sink;
    }

    /**
     * Kind 10 constructor: stores str as the target, which the default case passes to
     * SoundManager.saveSound; soundManager is not stored.
     */
    public BillingContinuation(SoundManager soundManager, String str) {
        this.kind = 10;
        this.target = str;
    }
}
