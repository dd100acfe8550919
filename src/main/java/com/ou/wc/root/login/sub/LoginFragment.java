package com.ou.wc.root.login.sub;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.async.tasks.LoginProvider;
import app.login.listener.LoginClickListener;
import app.ui.fragment.BaseBindingFragment;

import com.ou.wc.R;
import com.ou.wc.root.login.qrlogin.WXQRLoginActivity;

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

    /** True when both fields hold text; the listener checks the email's form itself. */
    public final boolean canLogin() {
        LoginBinding b = this.viewSource;
        return b != null && b.edtEmail.getText().toString().trim().length() > 0
                && b.edtPwd.getText().toString().length() > 0;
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
     * Starts a third-party login. WeChat without the app goes to the QR login screen; the
     * providers whose SDK sign-in this build has no account for answer that the login is not
     * available.
     */
    public final void loginWith(LoginProvider provider) {
        if (provider == LoginProvider.Wechat_QR) {
            i().startActivity(new Intent(i(), WXQRLoginActivity.class));
            return;
        }
        onLoginResult(i().getString(R.string.i8_login_unavailable), false);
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
