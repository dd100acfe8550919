/*
 * A Callable for the WeChat pay-code screen, and the type given at construction picks the work: 0
 * goes back, 1 hands PayCodeRunnable(20, activity) to the activity's mainThreadHelper, and any
 * other value resets the panels. Every branch returns k_2.a.
 */
package app.member.click;

import U5.k_2;
import functions.Callable;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ou.wc.root.setting.member.WxPayCodeActivity;

import databinding.WxPayCodeBinding;
import app.callbacks.PayCodeRunnable;
import i6.i_2;

public final class WxPayCodeTask implements Callable {

    public final int type;

    public final WxPayCodeActivity activity;

    public WxPayCodeTask(WxPayCodeActivity wxPayCodeActivity, int type) {
        this.type = type;
        this.activity = wxPayCodeActivity;
    }

    @Override // functions.Callable
    public final Object runTask() {
        k_2 unit = k_2.a;
        WxPayCodeActivity wxPayCodeActivity = this.activity;
        switch (this.type) {
            case 0:
                int requestCode = WxPayCodeActivity.REQUEST_CODE;
                wxPayCodeActivity.onBackClick();
                break;
            case 1:
                // The work is passed to mainThreadHelper instead of running inline in runTask.
                wxPayCodeActivity.mainThreadHelper.runOnMainThread(new PayCodeRunnable(20, wxPayCodeActivity));
                break;
            default:
                // A null binding ends the reset with an exception before either panel changes.
                WxPayCodeBinding cardSetBinding = wxPayCodeActivity.binding;
                if (cardSetBinding == null) {
                    i_2.m("binding");
                    throw null;
                }
                LinearLayout linearLayout = (LinearLayout) cardSetBinding.panelPrePay;
                i_2.f(linearLayout, "panelPrePay");
                // panelPrePay goes through z0 with true before panelFinished goes through it with
                // false, so the two panels always get opposite values.
                android.support.v4.media.session.a_2.z0(linearLayout, true);
                WxPayCodeBinding cardSetBinding2 = wxPayCodeActivity.binding;
                if (cardSetBinding2 == null) {
                    i_2.m("binding");
                    throw null;
                }
                RelativeLayout relativeLayout = (RelativeLayout) cardSetBinding2.panelFinished;
                i_2.f(relativeLayout, "panelFinished");
                android.support.v4.media.session.a_2.z0(relativeLayout, false);
                break;
        }
        return unit;
    }
}
