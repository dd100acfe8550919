/*
 * Handles the two buttons of the password-reset screen. Action 0 navigates the fragment with code
 * 3. Any other action validates the safe code and the new password typed into ResetPwdBinding,
 * then sends them, with the email stored on the fragment, as a GET request through CloseHelper.
 * Each check stops at the first failure with its own string-resource message, and the response
 * goes to a ResponseCallback wrapping a BillingContinuation built with code 4 and the fragment.
 */
package app.login.click;

import app.ui.base.BaseActivity;
import app.base.NavigationHelper;
import Y5.d_2;
import Z5.i_2;
import Z5.r_2;
import android.view.View;
import app.billing.BillingContinuation;
import app.constants.TextCleaner;
import databinding.ResetPwdBinding;
import app.compat.ContextCompatHelper;
import app.support.util.AppUtils;
import app.util2.Analytics;
import app.util3.CommonUtils;
import com.ou.android.network.CloseHelper;
import com.ou.android.network.HttpMethod;
import com.ou.android.network.ResponseCallback;
import com.ou.wc.managers.user.User;
import com.ou.wc.managers.user.UserManager;
import com.ou.wc.root.login.sub.ResetPwdFragment;
import java.util.ArrayList;

public final class ResetPwdClickListener implements View.OnClickListener {
    public final int action;
    public final ResetPwdFragment fragment;

    public ResetPwdClickListener(ResetPwdFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ResetPwdFragment b1 = this.fragment;
        switch (this.action) {
            case 0:
                NavigationHelper.navigateTo(b1, 3);
                return;
            default:
                ResetPwdBinding binding = (ResetPwdBinding) b1.viewSource;
                String str = b1.email;
                // With no email stored on the fragment, the tap is ignored and no message is
                // shown.
                if (str == null) {
                    return;
                }
                String safeCode = TextCleaner.trimText(binding.safeCode.getText().toString());
                String password = TextCleaner.trimText(binding.password.getText().toString());
                String cPassword = TextCleaner.trimText(binding.confirmPassword.getText().toString());
                // Checks run in this order: empty code, empty password, empty confirmation,
                // length, mismatch. So "abc" with confirmation "xyz" gets the length message, not
                // the mismatch one.
                if (safeCode.length() == 0) {
                    CommonUtils.showStringResource(2131886698);
                    return;
                }
                if (password.length() == 0) {
                    CommonUtils.showStringResource(2131886699);
                    return;
                }
                if (cPassword.length() == 0) {
                    CommonUtils.showStringResource(2131886700);
                    return;
                }
                // Accepted lengths are 6 to 20 inclusive: 5 or 21 characters are rejected, while 6
                // and 20 pass.
                if (password.length() < 6 || password.length() > 20) {
                    CommonUtils.showStringResource(2131886702);
                    return;
                }
                if (!password.equals(cPassword)) {
                    CommonUtils.showStringResource(2131886701);
                    return;
                }

                binding.safeCode.clearFocus();
                binding.password.clearFocus();
                binding.confirmPassword.clearFocus();
                androidx.appcompat.app.f activity = b1.i();
                BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                if (baseActivity != null) {
                    baseActivity.hideKeyboard();
                }
                AppUtils.showToastRes(b1.i(), 2131886705);

                UserManager userManager = AppUtils.getUserManager();
                BillingContinuation param = new BillingContinuation(4, b1);

                ArrayList array = i_2.n0(r_2.a);

                // Email and safe code are added as d_2 objects directly, while the password goes
                // through ContextCompatHelper.addParam after Base64 encoding.
                d_2 pair = new d_2(User.UserField.Email.getValue(), str);
                array.add(pair);
                d_2 pair2 = new d_2("safe_code", safeCode);
                array.add(pair2);
                String encodedPassword = CommonUtils.base64Encode(password);
                ContextCompatHelper.addParam(User.UserField.Password.getValue(), encodedPassword, array);
                CloseHelper.request("https://api.wordcards.example/whitecard/login/reset", HttpMethod.Get, array, new ResponseCallback(param, 1));

                // Recorded right after the request is issued, whatever its outcome.
                Analytics.track("resetPwd");
        }
    }
}
