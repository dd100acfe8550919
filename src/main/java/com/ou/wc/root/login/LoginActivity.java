/*
 * Hosts the login screen. It gives BaseActivity a fixed layout, a toolbar colour and a two-entry
 * transition-animation array. Activity results go on to the object returned by G_2.u(), and
 * up-navigation goes to the activity's navigation controller.
 */
package com.ou.wc.root.login;

import app.ui.base.BaseActivity;

import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.G_2;
import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.managers.user.HwLoginManager;

import app.util2.AppHelper;

import res.ColorResolver;

public final class LoginActivity extends BaseActivity {
    @Override // android.app.Activity
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Object companion = HwLoginManager.Companion;
        // Only requestCode and data are forwarded here. resultCode reaches super but is not part
        // of this call.
        G_2.u().onActivityResult(this, requestCode, data);
    }

    @Override // app.ui.base.BaseActivity
    public final int getToolbarColor() {
        Context appContext = TEApplication.appContext;
        return ColorResolver.getColor(2131034276, null);
    }

    @Override // app.ui.base.BaseActivity
    public final boolean navigateUp() {
        return AppHelper.findNavControllerInActivity(this).l();
    }

    @Override // app.ui.base.BaseActivity
    public final int getLayoutId() {
        return 2131492950;
    }

    @Override // app.ui.base.BaseActivity
    public final int[] getTransitionAnims() {
        return new int[]{2130772000, 2130772006};
    }
}
