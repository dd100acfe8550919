/*
 * A zero-argument callback whose c() performs one small action on the stored target, chosen by
 * kind. The actions are: cancel the card recording popup, refresh a detail list, return an
 * iterator, request removal of the current login, report the activity fully drawn, or collect a
 * member screen's price buttons. The target must be of the type its kind casts to, and any kind
 * outside 0 to 7 returns the target itself.
 */
package app.cards;

import U5.k_2;

import V5.i_2;
import V5.j_2;
import V5.r_2;

import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import app.async.tasks.LoginProvider;
import app.billing.BillingContinuation;
import app.databinding.HwMemberBinding;
import databinding.MemberBinding;
import databinding.WxMemberBinding;
import scope.ActivityScope;

import com.android.billingclient.api.G_2;
import com.ou.android.network.HttpMethod;
import com.ou.android.network.NetworkUtils;
import com.ou.android.network.ResultCallbackAdapter;
import com.ou.wc.managers.user.HwLoginManager;
import com.ou.wc.managers.user.User;
import com.ou.wc.root.detail.DetailActivity;
import com.ou.wc.root.login.profile.ProfileActivity;
import com.ou.wc.root.main.sub.search.oneentry.OneEntryView;
import com.ou.wc.root.setting.member.HwMemberActivity;
import com.ou.wc.root.setting.member.MemberActivity;
import com.ou.wc.root.setting.member.PriceButtonView;
import com.ou.wc.root.setting.member.WxMemberActivity;

import h.D_2;

import java.util.ArrayList;

public final class ViewAction implements h6.a_2 {
    public final int kind;
    /**
     * Each branch casts this object to its own type, so pairing it with the wrong kind fails with
     * ClassCastException.
     */
    public final Object target;

    public ViewAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object c() {
        k_2 unit = k_2.a;

        switch (kind) {
            case 0: {
                // Cancels only when a popup exists.
                ActivityScope recordingPopup = ((WordCardsFragment) target).recordingPopup;
                if (recordingPopup != null) {
                    recordingPopup.cancel();
                }

                return unit;
            }

            case 1: {
                OneEntryView view = ((DetailActivity) target).entryView;
                if (view != null) {
                    // Only adapters that extend BaseAdapter are told their data changed; other
                    // adapters and a missing entry view are left alone.
                    ListAdapter listAdapter = view.getBinding().listView.getAdapter();
                    BaseAdapter baseListAdapter = listAdapter
                            instanceof BaseAdapter ? (BaseAdapter) listAdapter : null;
                    if (baseListAdapter != null) {
                        baseListAdapter.notifyDataSetChanged();
                    }
                }
                return unit;
            }

            case 2:
                // target must be Iterable; each call returns a fresh iterator.
                return ((Iterable) target).iterator();

            case 3: {
                int none = ProfileActivity.NONE;
                HwLoginManager loginManager = G_2.u();
                BillingContinuation billingContinuation = new BillingContinuation(3, (ProfileActivity) target);
                Integer userId = loginManager.userId;
                // The request is sent only when the user id, login type and login identifier are
                // all non-null; otherwise this branch does nothing.
                if (userId != null) {
                    LoginProvider provider = loginManager.loginType;
                    if (provider != null) {
                        String identifier = loginManager.loginIdentifier;
                        if (identifier != null) {
                            // Parameters are gathered as U5.d_2 entries keyed by the
                            // User.UserField values, in the list returned by i_2.s1(r_2.a).
                            ArrayList list = i_2.s1(r_2.a);
                            String key = User.UserField.UserId.getValue();
                            list.add(new U5.d_2(key, userId));

                            String key2 = User.UserField.LoginType.getValue();
                            list.add(new U5.d_2(key2, provider));

                            D_2.l(User.UserField.LoginIdentifier.getValue(), identifier, list);
                            // The GET request's result goes through ResultCallbackAdapter to a
                            // kind-3 BillingContinuation built on the ProfileActivity.
                            NetworkUtils.sendRequest("https://service.example/card/login/remove", HttpMethod.Get, list, new ResultCallbackAdapter(billingContinuation, 1));
                        }
                    }
                }

                return unit;
            }

            case 4:
                ((androidx.activity.i_2) target).reportFullyDrawn();
                return null;

            case 5: {
                HwMemberBinding memberBinding = ((HwMemberActivity) target).binding;
                if (memberBinding != null) {
                    // The six price buttons are passed in order to j_2.T0, and its result is
                    // returned.
                    PriceButtonView[] priceButtonViewArray = {
                            memberBinding.priceButton1,
                            memberBinding.priceButton2,
                            memberBinding.priceButton3,
                            memberBinding.priceButton4,
                            memberBinding.priceButton5,
                            memberBinding.priceButton6
                    };
                    return j_2.T0(priceButtonViewArray);
                }

                // With no binding, i6.i_2.m is called with the field name and then throw null
                // raises a NullPointerException, so this path never returns.
                i6.i_2.m("binding");
                throw null;
            }

            case 6: {
                MemberBinding binding = ((MemberActivity) target).binding;
                if (binding != null) {
                    // This member screen has three price buttons; a null binding is handled the
                    // same way as in kind 5.
                    PriceButtonView[] buttonArray = {binding.priceButton1, binding.priceButton2, binding.priceButton3};
                    return j_2.T0(buttonArray);
                }

                i6.i_2.m("binding");
                throw null;
            }

            case 7: {
                WxMemberBinding wxBinding = ((WxMemberActivity) target).binding;
                if (wxBinding != null) {
                    // Six buttons, as in kind 5, taken from the WxMemberActivity binding.
                    PriceButtonView[] priceButtonViewArray = {
                            wxBinding.priceButton1,
                            wxBinding.priceButton2,
                            wxBinding.priceButton3,
                            wxBinding.priceButton4,
                            wxBinding.priceButton5,
                            wxBinding.priceButton6
                    };

                    return j_2.T0(priceButtonViewArray);
                }

                i6.i_2.m("binding");
                throw null;
            }

            default:
                // Any other kind returns target unchanged.
                return target;
        }
    }
}
