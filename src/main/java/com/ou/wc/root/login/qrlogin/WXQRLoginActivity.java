/*
 * Displays a QR image passed in through the launching intent and runs a PayCodeRunnable on a
 * PeriodicRunner while the activity exists. getCustomView inflates the layout, checks eight views
 * and keeps only the image view in a BillingTaskHandler. onCreate decodes the bytes into that view
 * and starts the runner, and onDestroy stops it. Key code 4 stops the pending DiffDevOAuth
 * authorization and reports a login error to the WxLoginManager before the key event continues to
 * super.
 */
package com.ou.wc.root.login.qrlogin;

import app.billing2.BillingTaskHandler;

import app.wxapi.WxLoginManager;

import app.ui.base.BaseActivity;

import databinding.ToolbarBinding;

import app.callbacks.PayCodeRunnable;

import timer.PeriodicRunner;

import text.StringBuilderUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ou.wc.app.ate.TEApplication;
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory;

import res.ColorResolver;

import app.common.util.AppUtils;

import app.view.util.b_2;

import i6.i_2;

public final class WXQRLoginActivity extends BaseActivity {
    public static final int NONE;
    /**
     * Its holder field carries the QR image view. It is set only in getCustomView and read in
     * onCreate.
     */
    public BillingTaskHandler binding;
    /**
     * There is one runner per activity, built with 1000. The start in onCreate is paired with the
     * stop in onDestroy.
     */
    public final PeriodicRunner handler = new PeriodicRunner(1000);

    static {
        NONE = 0;
    }

    @Override // app.ui.base.BaseActivity
    public final int getLayoutId() {
        return 2131492955;
    }

    @Override // app.ui.base.BaseActivity
    public final String getActionBarTitle() {
        Context appContext = TEApplication.appContext;
        return StringBuilderUtil.getString(2131886552);
    }

    @Override // app.ui.base.BaseActivity
    public final int getToolbarColor() {
        Context appContext = TEApplication.appContext;
        return ColorResolver.getColor(2131034276, null);
    }

    @Override // app.ui.base.BaseActivity
    public final View getCustomView() {
        View inflate = getLayoutInflater().inflate(2131492955, null, false);
        // id tracks the lookup in progress so the final exception names the missing resource. Of
        // the eight lookups, only the image view from 2131296660 is kept.
        int id = 2131296506;
        if (((RelativeLayout) b_2.d(inflate, 2131296506)) != null) {
            id = 2131296542;
            if (((LinearLayout) b_2.d(inflate, 2131296542)) != null) {
                id = 2131296660;
                ImageView imageView = (ImageView) b_2.d(inflate, 2131296660);
                if (imageView != null) {
                    id = 2131296662;
                    if (((ImageView) b_2.d(inflate, 2131296662)) != null) {
                        id = 2131296808;
                        View toolbarView = b_2.d(inflate, 2131296808);
                        if (toolbarView != null) {
                            ToolbarBinding.bind(toolbarView);
                            id = 2131296865;
                            if (((RelativeLayout) b_2.d(inflate, 2131296865)) != null) {
                                id = 2131297051;
                                if (((LinearLayout) b_2.d(inflate, 2131297051)) != null) {
                                    id = 2131297109;
                                    if (((TextView) b_2.d(inflate, 2131297109)) != null) {
                                        LinearLayout linearLayout = (LinearLayout) inflate;
                                        this.binding = new BillingTaskHandler(linearLayout, imageView, 21, false);
                                        i_2.f(linearLayout, "getRoot(...)");
                                        return linearLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle extras = getIntent().getExtras();
        // If the extras or the KEY_QR_CODE_BYTES entry are missing, the image step is skipped and
        // the view stays as inflated. The runner is still started below.
        if (extras != null) {
            byte[] byteArray = extras.getByteArray("KEY_QR_CODE_BYTES");
            if (byteArray != null) {
                Bitmap bitmap;
                try {
                    // decodeByteArray returns null for bytes it cannot decode. That case and the
                    // OutOfMemoryError branch both end with a null bitmap, which leaves the image
                    // view empty.
                    bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    bitmap = null;
                }
                BillingTaskHandler billingTaskHandler = this.binding;
                // binding is read only inside this branch, so a null binding throws only when QR
                // bytes were supplied.
                if (billingTaskHandler == null) {
                    i_2.m("binding");
                    throw null;
                }
                ((ImageView) billingTaskHandler.holder).setImageBitmap(bitmap);
            }
        }
        PayCodeRunnable payCodeRunnable = new PayCodeRunnable(6, this);
        // Runs whether or not a QR image was shown.
        this.handler.start(payCodeRunnable);
    }

    @Override // android.app.Activity
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == 4) {
            Object companion = WxLoginManager.Companion;
            WxLoginManager wxLoginManager = AppUtils.getAppConfig();
            // The authorization is stopped before the error is reported. The error message comes
            // from a string resource.
            DiffDevOAuthFactory.getDiffDevOAuth().stopAuth();
            Context appContext = TEApplication.appContext;
            String message = StringBuilderUtil.getString(2131886343);
            wxLoginManager.onLoginError(new Exception(message));
        }
        // The key is always passed to super, so the default handling still runs after the
        // cancellation.
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        this.handler.stop();
        super.onDestroy();
    }
}
