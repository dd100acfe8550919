/*
 * Handles the send-code screen. Action 0 navigates the fragment with code 3. Any other action
 * checks the typed email and asks the server for a safe code with a GET request through
 * CloseHelper. The response reaches a SafeCodeCallback that is given the binding, the email and
 * the fragment.
 */
package app.login.click;

import app.ui.base.BaseActivity;
import app.base.NavigationHelper;
import Z5.i_2;
import Z5.r_2;
import app.auth.SafeCodeCallback;
import android.view.View;
import app.constants.TextCleaner;
import databinding.SendCodeBinding;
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
import com.ou.wc.root.login.sub.SendCodeFragment;
import java.util.ArrayList;

public final class SendCodeClickListener implements View.OnClickListener {
    public final int action;
    public final SendCodeFragment fragment;

    public SendCodeClickListener(SendCodeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SendCodeFragment b1 = this.fragment;
        switch (this.action) {
            case 0:
                NavigationHelper.navigateTo(b1, 3);
                return;
            default:
                SendCodeBinding binding = (SendCodeBinding) b1.viewSource;
                String email = TextCleaner.trimText(binding.email.getText().toString());
                // An empty email is rejected before isValidEmail is called, and both failures show
                // the same message.
                if (email.length() == 0 || !ViewHelper.isValidEmail(email)) {
                    CommonUtils.showStringResource(2131886711);
                    return;
                }

                binding.email.clearFocus();
                androidx.appcompat.app.f activity = b1.i();
                BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                if (baseActivity != null) {
                    baseActivity.hideKeyboard();
                }
                // Disabled only after the email passes, so an invalid email leaves the button
                // usable. A disabled view receives no clicks, and nothing in this listener turns
                // it back on.
                binding.sendButton.setEnabled(false);
                AppUtils.showToastRes(b1.i(), 2131886714);

                UserManager userManager = AppUtils.getUserManager();
                SafeCodeCallback callback = new SafeCodeCallback(binding, email, b1, 2);

                ArrayList array = i_2.n0(r_2.a);

                ContextCompatHelper.addParam(User.UserField.Email.getValue(), email, array);
                CloseHelper.request("https://api.wordcards.example/whitecard/login/safe_code", HttpMethod.Get, array, new ResponseCallback(callback, 1));

                // Counted once the request is started, before any response arrives.
                Analytics.track("sendCode");
        }
    }
}
