package com.ou.wc.root.login.sub;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.async.tasks.LoginProvider;
import app.async.tasks.UserLoginCallback;
import app.common.util.AppUtils;
import app.login.listener.LoginResultCallback;
import app.wxapi.WxLoginManager;
import app.login.listener.LoginClickListener;
import app.ui.fragment.BaseBindingFragment;

import com.android.billingclient.api.G_2;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.ou.wc.R;
import com.ou.wc.managers.user.HwLoginManager;
import com.ou.wc.root.login.qrlogin.WXQRLoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import databinding.LoginBinding;

import m0.a_2;

/**
 * The login form the login screen starts on: email and password, and one button per third-party
 * login. The buttons are handled by LoginClickListener with the action codes below.
 */
public final class LoginFragment extends BaseBindingFragment<LoginBinding> {
    /** The same binding under the names of the click-listener family (app.login.click). */
    public app.dispatch.LoginBinding viewSource;

    @Override // app.ui.fragment.BaseBindingFragment
    public final a_2 createBinding() {
        View root = l().inflate(R.layout.fragment_login, null, false);
        app.dispatch.LoginBinding binding = new app.dispatch.LoginBinding((LinearLayout) root,
                (Button) root.findViewById(R.id.login_btn_back),
                (EditText) root.findViewById(R.id.login_edt_email),
                (EditText) root.findViewById(R.id.login_edt_pwd),
                (Button) root.findViewById(R.id.login_btn_login),
                (Button) root.findViewById(R.id.login_btn_forgot),
                (Button) root.findViewById(R.id.login_btn_signup),
                (Button) root.findViewById(R.id.login_btn_huawei),
                (Button) root.findViewById(R.id.login_btn_qq),
                (Button) root.findViewById(R.id.login_btn_wechat),
                (Button) root.findViewById(R.id.login_btn_facebook));
        this.viewSource = binding;
        return binding;
    }

    @Override
    public final void Q(View view, Bundle bundle) {
        super.Q(view, bundle);
        LoginBinding b = this.viewSource;
        // 0 back, 1 forgot password, 2 email login, 3 sign up, 4 Huawei, 5 QQ, 6 WeChat, 7 Facebook.
        b.btnBack.setOnClickListener(new LoginClickListener(this, 0));
        b.btnForgot.setOnClickListener(new LoginClickListener(this, 1));
        b.btnLogin.setOnClickListener(new LoginClickListener(this, 2));
        b.btnSignUp.setOnClickListener(new LoginClickListener(this, 3));
        b.btnHuawei.setOnClickListener(new LoginClickListener(this, 4));
        b.btnQQ.setOnClickListener(new LoginClickListener(this, 5));
        b.btnWechat.setOnClickListener(new LoginClickListener(this, 6));
        b.btnFacebook.setOnClickListener(new LoginClickListener(this, 7));
    }

    /** True once the form is shown; the listener checks the e-mail and password itself and says what is missing. */
    public final boolean canLogin() {
        return this.viewSource != null;
    }

    public final boolean validateInput() {
        return canLogin();
    }

    /** Leaves the login screen. */
    public final void close() {
        if (i() != null) {
            i().finish();
        }
    }

    public final void goBack() {
        close();
    }

    /**
     * Starts a third-party login; its end comes back to onLoginResult. Huawei opens the HUAWEI ID
     * sign-in screen (its result reaches LoginActivity.onActivityResult); WeChat hands a login
     * request to WeChat, or without the app shows the QR login screen, which waits while the
     * WeChat login's callback is set; QQ and Facebook end as the sign-in reports them, here with
     * no account (cancelled).
     */
    public final void loginWith(LoginProvider provider) {
        HwLoginManager manager = G_2.u();
        manager.loginType = provider;
        LoginResultCallback callback = new LoginResultCallback(this, 0);
        UserLoginCallback result = new UserLoginCallback(manager, provider, callback, 0);
        if (provider == LoginProvider.Huawei) {
            app.login.LoginManager huawei = (app.login.LoginManager) ((lazy.Lazy) app.login.LoginManager.lock).getValue();
            huawei.callback = result;
            huawei.authService = AccountAuthManager.getService(i(), AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM);
            i().startActivityForResult(huawei.authService.getSignInIntent(), 1000);
        } else if (provider == LoginProvider.Wechat || provider == LoginProvider.Wechat_QR) {
            WxLoginManager wechat = AppUtils.getAppConfig();
            wechat.loginCallback = callback;
            if (provider == LoginProvider.Wechat_QR) {
                i().startActivity(new Intent(i(), WXQRLoginActivity.class));
            } else {
                SendAuth.Req request = new SendAuth.Req();
                request.scope = "snsapi_userinfo";
                if (!wechat.getApi().sendReq(request)) {
                    wechat.onLoginError(new Exception(i().getString(R.string.login_unavailable)));
                }
            }
        } else {
            result.onAuthResult(false, null, null);
        }
    }

    /** Shows the login's message; a successful login closes the screen. */
    public final void onLoginResult(String message, boolean success) {
        if (i() == null) {
            return;
        }
        if (message != null && message.length() > 0) {
            Toast.makeText(i(), message, Toast.LENGTH_SHORT).show();
        }
        if (success) {
            // The new user's subscription (ComponentProvider kind 6).
            new app.provider.ComponentProvider(6).invoke();
            close();
        }
    }

    public final void onResult(String message, boolean success) {
        onLoginResult(message, success);
    }
}
