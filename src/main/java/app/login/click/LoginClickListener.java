/*
 * Routes a login-screen tap to one fragment action, picked by the action code fixed at
 * construction. The action can go back, open one of two popups, start a third-party login, or
 * validate the email and password fields and send an email login through the user manager. The
 * email path reads the fragment's LoginBinding and stops at the first failed check with a
 * string-resource message. Only then does it clear focus, hide the keyboard and send the request,
 * whose outcome reaches the fragment through LoginResultCallback.
 */
package app.login.click;

import app.ui.base.BaseActivity;
import app.base.NavigationHelper;
import Z5.i_2;
import Z5.r_2;
import app.async.tasks.LoginProvider;
import android.view.View;
import app.constants.TextCleaner;
import app.dispatch.LoginBinding;
import app.compat.ContextCompatHelper;
import app.support.util.AppUtils;
import app.theme.ViewHelper;
import app.util2.Analytics;
import app.util3.CommonUtils;
import com.ou.wc.managers.user.User;
import com.ou.wc.managers.user.UserManager;
import com.ou.wc.root.login.sub.LoginFragment;
import java.util.ArrayList;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; codes 0 to 6 have their own cases, and any other value, such
     * as 7 or -1, falls through to the Facebook login.
     */
    public final int action;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LoginFragment b1 = this.fragment;
        switch (this.action) {
            case 0:
                b1.goBack();
                return;
            case 1:
                NavigationHelper.showPopup(b1, 2131296325, view, null, 4);
                return;
            case 2:
                // Nothing below runs unless the fragment's own validateInput passes. After that
                // the email must be non-empty and pass isValidEmail before the password is looked
                // at, so an empty email with an empty password shows only the email message.
                if (b1.validateInput()) {
                    String email = TextCleaner.trimText(((LoginBinding) b1.viewSource).email.getText().toString());
                    String password = TextCleaner.trimText(((LoginBinding) b1.viewSource).password.getText().toString());
                    if (email.length() == 0 || !ViewHelper.isValidEmail(email)) {
                        CommonUtils.showStringResource(2131886674);
                        return;
                    }
                    if (password.length() == 0) {
                        CommonUtils.showStringResource(2131886678);
                        return;
                    }

                    ((LoginBinding) b1.viewSource).email.clearFocus();
                    ((LoginBinding) b1.viewSource).password.clearFocus();
                    androidx.appcompat.app.f activity = b1.i();
                    BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                    if (baseActivity != null) {
                        baseActivity.hideKeyboard();
                    }
                    AppUtils.showToastRes(b1.i(), 2131886677);

                    UserManager userManager = AppUtils.getUserManager();
                    LoginResultCallback resultCallback = new LoginResultCallback(b1, 0);

                    LoginProvider loginKind = LoginProvider.Email;
                    // Set on the manager before login is called, so the login kind is already
                    // Email when the request goes out.
                    userManager.loginKind = loginKind;

                    ArrayList params = i_2.n0(r_2.a);

                    ContextCompatHelper.addParam(User.UserField.Email.getValue(), email, params);
                    // The password is Base64-encoded by CommonUtils before it is added, while the
                    // email goes in as read from the field.
                    ContextCompatHelper.addParam(User.UserField.Password.getValue(), CommonUtils.base64Encode(password), params);
                    ContextCompatHelper.addParam(User.UserField.LoginType.getValue(), loginKind.getValue(), params);
                    ContextCompatHelper.addParam(User.UserField.DeviceType.getValue(), "Android", params);

                    userManager.login(params, resultCallback);

                    // Tracked as soon as the request is started, before any result arrives, so
                    // logins that later fail are counted too.
                    Analytics.track("login");
                }
                return;
            case 3:
                NavigationHelper.showPopup(b1, 2131296324, view, null, 4);
                return;
            case 4:
                b1.loginWith(LoginProvider.Huawei);
                return;

            case 5:
                b1.loginWith(LoginProvider.QQ);
                return;

            case 6:
                // Uses the Wechat login when the client API reports the app as installed, and the
                // QR-code variant otherwise.
                if (androidx.activity.result.b_2.x().getApi().isWXAppInstalled()) {
                    b1.loginWith(LoginProvider.Wechat);
                } else {
                    b1.loginWith(LoginProvider.Wechat_QR);
                }
                return;

            default:
                b1.loginWith(LoginProvider.Facebook);
        }
    }
}
