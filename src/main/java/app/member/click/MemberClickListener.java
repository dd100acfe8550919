/*
 * Handles clicks on the membership screen, and the type given at construction picks the action: 0
 * closes, 1 tries a purchase, 2 opens the Play Store subscriptions page, 3 opens the terms page
 * and any other value the privacy page. The purchase branch takes the first selected
 * PriceButtonView and reads its tag as a product id. With such an id, it logs the product as
 * unavailable and reports a failed purchase to the activity, so no purchase request is sent from
 * here.
 */
package app.member.click;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.ou.wc.R;
import com.ou.wc.root.setting.member.MemberActivity;
import com.ou.wc.root.setting.member.PriceButtonView;

import app.tasks.MainThreadHelper;
import app.util2.AppHelper;
import app.util2.UiUtils;
import app.common.util.Analytics;
import i6.i_2;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class MemberClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 close, 1 purchase attempt, 2 subscriptions page, 3 terms, and
     * anything else privacy.
     */
    public final int type;

    public final MemberActivity activity;

    public MemberClickListener(MemberActivity memberActivity, int type) {
        this.type = type;
        this.activity = memberActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MemberActivity activity = this.activity;
        switch (this.type) {
            case 0:
                int unset = MemberActivity.UNSET;
                activity.finishWithTransition();
                break;
            case 1:
                int unset2 = MemberActivity.UNSET;
                // The linear scan stops at the first selected button. When none is selected,
                // priceButtonView stays null and the tag is null.
                Iterator<?> it = ((Iterable<?>) activity.getPriceButtons()).iterator();
                PriceButtonView priceButtonView = null;
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((PriceButtonView) next).isSelected()) {
                        priceButtonView = (PriceButtonView) next;
                        break;
                    }
                }
                Object tag = priceButtonView != null ? priceButtonView.getTag() : null;
                // Only a String tag counts as a product id; a missing tag or one of another type
                // skips the failure report.
                String str = tag instanceof String ? (String) tag : null;
                if (str != null) {
                    Object obj = MainThreadHelper.lock;
                    AppHelper.getMainStore().getClass();
                    new WeakReference(activity);
                    Log.e("PlaySubscriber", "purchaseProduct: product is unavailable, productId=" + str);
                    // Every attempt that has a product id ends here as a failure, with false
                    // passed to onPurchaseFinished.
                    activity.onPurchaseFinished(false);
                }
                // Logged on every tap of this button, even when no price button is selected.
                Analytics.logEvent("memberPurchaseTrying");
                break;
            case 2:
                int unset3 = MemberActivity.UNSET;
                Object obj2 = MainThreadHelper.lock;
                AppHelper.getMainStore().getClass();
                // A plain VIEW intent. If no activity can handle it, startActivity throws, and
                // nothing here catches that.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions"));
                activity.startActivity(intent);
                break;
            case 3:
                int unset4 = MemberActivity.UNSET;
                String string = activity.getString(R.string.front_title_user_services_agreement);
                i_2.f(string, "getString(...)");
                UiUtils.openLink(activity, string, "https://www.app-vendor.example/others/whitecard/terms.html", false);
                break;
            default:
                int unset5 = MemberActivity.UNSET;
                String string2 = activity.getString(R.string.front_title_privacy_policy);
                i_2.f(string2, "getString(...)");
                UiUtils.openLink(activity, string2, "http://www.app-vendor.example/others/whitecard/privacy.html", false);
                break;
        }
    }
}
