/*
 * Handles the sign-up screen. Action 0 navigates the fragment with code 3. Any other action
 * validates email, user name, password, confirmation and the agreement view, then sends a sign-up
 * GET request through CloseHelper. Each failed check shows its own string-resource message and
 * returns, so at most one message appears per tap. The response is handed to a ResponseCallback
 * wrapping a BillingContinuation built with code 5 and the fragment.
 */
package app.login.click;

import app.ui.base.BaseActivity;
import app.base.NavigationHelper;
import Z5.i_2;
import Z5.r_2;
import android.view.View;
import app.billing.BillingContinuation;
import app.constants.TextCleaner;
import app.dispatch.SignUpBinding;
import app.compat.ContextCompatHelper;
import app.support.util.AppUtils;
import app.theme.ViewHelper;
import app.util2.Analytics;
import app.util3.CommonUtils;
import com.ou.android.network.CloseHelper;
import com.ou.android.network.HttpMethod;
import com.ou.android.network.ResponseCallback;
import com.ou.wc.managers.user.User;
import com.ou.wc.managers.user.UserManager;
import com.ou.wc.root.login.sub.SignUpFragment;
import java.util.ArrayList;

public final class SignUpClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final SignUpFragment fragment;

    public SignUpClickListener(SignUpFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SignUpFragment b1 = this.fragment;
        switch (this.action) {
            case 0:
                NavigationHelper.navigateTo(b1, 3);
                return;
            default:
                SignUpBinding binding = (SignUpBinding) b1.viewSource;
                String email = TextCleaner.trimText(binding.email.getText().toString());
                String password = TextCleaner.trimText(binding.password.getText().toString());
                String cPassword = TextCleaner.trimText(binding.confirmPassword.getText().toString());
                String userName = TextCleaner.trimText(binding.userName.getText().toString());
                // Checks run in this order: email, empty user name, empty password, empty
                // confirmation, user-name length, password length, mismatch, agreement. The first
                // failure wins.
                if (email.length() == 0 || !ViewHelper.isValidEmail(email)) {
                    CommonUtils.showStringResource(2131886748);
                    return;
                }
                if (userName.length() == 0) {
                    CommonUtils.showStringResource(2131886751);
                    return;
                }
                if (password.length() == 0) {
                    CommonUtils.showStringResource(2131886749);
                    return;
                }
                if (cPassword.length() == 0) {
                    CommonUtils.showStringResource(2131886750);
                    return;
                }
                // User names must be shorter than 20 characters: 19 passes and 20 is rejected. The
                // password limit below is different, since it accepts 20.
                if (userName.length() >= 20) {
                    CommonUtils.showStringResource(2131886759);
                    return;
                }
                // Accepts 6 to 20 characters inclusive; 5 and 21 fail.
                if (password.length() < 6 || password.length() > 20) {
                    CommonUtils.showStringResource(2131886753);
                    return;
                }
                if (!password.equals(cPassword)) {
                    CommonUtils.showStringResource(2131886752);
                    return;
                }

                View v = binding.agreement;
                // Sign-up goes on only when binding.agreement is selected. Otherwise the view is
                // shaken with AppUtils.wobble and count 3, and a message is shown.
                if (!v.isSelected()) {
                    AppUtils.wobble(v, 3);
                    CommonUtils.showStringResource(2131886747);
                    return;
                }
                // Disabled only after every check passes, so a rejected form leaves the button
                // enabled; nothing in this listener enables it again.
                binding.signUpButton.setEnabled(false);

                binding.email.clearFocus();
                binding.userName.clearFocus();
                binding.password.clearFocus();
                binding.confirmPassword.clearFocus();
                androidx.appcompat.app.f activity = b1.i();
                BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                if (baseActivity != null) {
                    baseActivity.hideKeyboard();
                }
                AppUtils.showToastRes(b1.i(), 2131886758);
                UserManager userManager = AppUtils.getUserManager();
                BillingContinuation callback = new BillingContinuation(5, b1);

                ArrayList array = i_2.n0(r_2.a);

                ContextCompatHelper.addParam(User.UserField.Email.getValue(), email, array);
                ContextCompatHelper.addParam(User.UserField.UserName.getValue(), userName, array);
                ContextCompatHelper.addParam(User.UserField.Password.getValue(), CommonUtils.base64Encode(password), array);
                // Unlike the email login, no login-type parameter is sent; the password is
                // Base64-encoded, as in login and reset.
                ContextCompatHelper.addParam(User.UserField.DeviceType.getValue(), "Android", array);

                CloseHelper.request("https://api.wordcards.example/whitecard/login/signup", HttpMethod.Get, array, new ResponseCallback(callback, 1));
                Analytics.track("signup");
        }
    }
}
