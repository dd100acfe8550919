/*
 * Handles the sign-up screen: action 0 navigates back and any other value validates the form and
 * submits it. Checks run as email, user name presence, both password presences, user name length,
 * password length, password match and then the agreement toggle; the first failure shows its
 * message and stops. Only when all pass is the sign-up button disabled, the keyboard hidden, and
 * email, user name, processed password and device type sent with a BillingContinuation wrapped in
 * a ResultCallbackAdapter.
 */
package app.login.listener;

import android.view.View;
import android.widget.EditText;

import app.ui.base.FragmentNavigator;
import app.ui.base.BaseActivity;

import app.billing.BillingContinuation;

import app.binding.BindingRef;

import collections.CollectionUtils;
import collections.EmptyList;

import com.android.billingclient.api.G_2;
import com.ou.android.network.HttpMethod;
import com.ou.android.network.NetworkUtils;
import com.ou.android.network.ResultCallbackAdapter;
import com.ou.wc.managers.user.HwLoginManager;
import com.ou.wc.managers.user.User.UserField;
import com.ou.wc.root.login.sub.SignUpFragment;

import databinding.SignUpBinding;

import app.util2.AppHelper;

import java.util.ArrayList;

import support.ColorResolver;

import app.text.TextUtilsKt;

import app.common.util.Analytics;
import app.common.util.AppUtils;

import widget.DialogUtils;

public final class SignUpClickListener implements View.OnClickListener {
   // Selects which click action this listener performs.
   public final int action;
   public final SignUpFragment fragment;

   public SignUpClickListener(SignUpFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      SignUpFragment fragment = this.fragment;
      switch (this.action) {
         case 0:
            FragmentNavigator.navigateBack(fragment, 3);
            return;
         default:
            BindingRef bindingRef = fragment.binding;
            SignUpBinding binding = (SignUpBinding) bindingRef;
            EditText edtEmail = binding.edtEmail;
            // All four fields are trimmed, so whitespace-only input counts as empty and lengths
            // below are measured without edge spaces.
            String email = TextUtilsKt.trim(edtEmail.getText().toString());
            EditText edtPwd = binding.edtPwd;
            String password = TextUtilsKt.trim(edtPwd.getText().toString());
            EditText edtRePwd = binding.edtRePwd;
            String rePassword = TextUtilsKt.trim(edtRePwd.getText().toString());
            EditText edtUserName = binding.edtUserName;
            String userName = TextUtilsKt.trim(edtUserName.getText().toString());
            if (email.length() == 0 || !AppUtils.isValidEmail(email)) {
               G_2.L(2131886744);
            } else if (userName.length() == 0) {
               G_2.L(2131886747);
            } else if (password.length() == 0) {
               G_2.L(2131886745);
            } else if (rePassword.length() == 0) {
               G_2.L(2131886746);
            } else if (userName.length() >= 20) {
               G_2.L(2131886755);
            } else if (password.length() >= 6 && password.length() <= 20) {
               if (!password.equals(rePassword)) {
                  G_2.L(2131886748);
               } else {
                  View btnAgree = binding.btnAgree;
                  // Agreement is read from btnAgree's selected state; when unset the view is
                  // shaken with 3, a message shown, and nothing is sent.
                  if (!btnAgree.isSelected()) {
                     DialogUtils.shake(btnAgree, 3);
                     G_2.L(2131886743);
                  } else {
                     // Disabled only after every check passes, so a rejected form stays tappable;
                     // this method never re-enables it.
                     binding.btnSignUp.setEnabled(false);
                     edtEmail.clearFocus();
                     edtUserName.clearFocus();
                     edtPwd.clearFocus();
                     edtRePwd.clearFocus();
                     androidx.appcompat.app.f hostActivity = fragment.i();
                     BaseActivity activity;
                     if (hostActivity instanceof BaseActivity) {
                        activity = (BaseActivity) hostActivity;
                     } else {
                        activity = null;
                     }

                     if (activity != null) {
                        activity.hideKeyboard();
                     }

                     AppHelper.showMessageRes(fragment.i(), 2131886754);
                     HwLoginManager manager = G_2.u();
                     // Code 5 and the fragment go to the continuation, which ResultCallbackAdapter
                     // with code 1 wraps for sendRequest.
                     BillingContinuation callback = new BillingContinuation(5, fragment);
                     ArrayList params = CollectionUtils.toMutableList(EmptyList.INSTANCE);
                     ColorResolver.addParam(UserField.Email.getValue(), email, params);
                     ColorResolver.addParam(UserField.UserName.getValue(), userName, params);
                     ColorResolver.addParam(UserField.Password.getValue(), G_2.q(password), params);
                     ColorResolver.addParam(UserField.DeviceType.getValue(), "Android", params);
                     NetworkUtils.sendRequest("https://www.server.example/app/login/signup",
                           HttpMethod.Get, params, new ResultCallbackAdapter(callback, 1));
                     Analytics.event("signup");
                  }
               }
            } else {
               G_2.L(2131886749);
            }
            return;
      }
   }
}
