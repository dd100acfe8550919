/*
 * Handles the reset-password screen: action 0 navigates back and any other value submits a reset.
 * Submission needs the fragment's email to be set, then checks the code and both password fields
 * in a fixed order, showing one message and stopping at the first failure. When all pass it clears
 * focus, hides the keyboard, shows a message and sends email, code and processed password with a
 * BillingContinuation wrapped in a ResultCallbackAdapter.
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
import com.ou.wc.root.login.sub.ResetPwdFragment;

import app.lang.Pair;

import databinding.ResetPwdBinding;

import app.util2.AppHelper;

import java.util.ArrayList;

import support.ColorResolver;

import app.text.TextUtilsKt;

import app.common.util.Analytics;

public final class ResetPwdClickListener implements View.OnClickListener {
   // Selects which click action this listener performs.
   public final int action;
   public final ResetPwdFragment fragment;

   public ResetPwdClickListener(ResetPwdFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ResetPwdFragment fragment = this.fragment;
      // Only 0 is special; every other action value runs the submit path.
      switch (this.action) {
         case 0:
            FragmentNavigator.navigateBack(fragment, 3);
            return;
         default:
            BindingRef bindingRef = fragment.binding;
            ResetPwdBinding binding = (ResetPwdBinding) bindingRef;
            String email = fragment.email;
            // With no email on the fragment the click is ignored without a message; the email is
            // taken from the fragment, not from a field.
            if (email != null) {
               EditText edtCode = binding.edtCode;
               String code = TextUtilsKt.trim(edtCode.getText().toString());
               EditText edtPwd = binding.edtPwd;
               String password = TextUtilsKt.trim(edtPwd.getText().toString());
               EditText edtRePwd = binding.edtRePwd;
               String rePassword = TextUtilsKt.trim(edtRePwd.getText().toString());
               // Check order is code, password, confirmation, password length, then match, so an
               // empty code is reported even if everything else is also empty.
               if (code.length() == 0) {
                  G_2.L(2131886694);
               } else if (password.length() == 0) {
                  G_2.L(2131886695);
               } else if (rePassword.length() == 0) {
                  G_2.L(2131886696);
               } else if (password.length() >= 6 && password.length() <= 20) {
                  // The match is checked only after the length passes, so a too-short password
                  // reports its length even when the confirmation differs.
                  if (!password.equals(rePassword)) {
                     G_2.L(2131886697);
                  } else {
                     edtCode.clearFocus();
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

                     AppHelper.showMessageRes(fragment.i(), 2131886701);
                     HwLoginManager manager = G_2.u();
                     // Built with code 4 and the fragment; ResultCallbackAdapter with code 1 wraps
                     // it for sendRequest.
                     BillingContinuation callback = new BillingContinuation(4, fragment);
                     ArrayList params = CollectionUtils.toMutableList(EmptyList.INSTANCE);
                     String emailKey = UserField.Email.getValue();
                     // Email and code are added as plain Pairs while the password goes through
                     // ColorResolver.addParam after G_2.q; list order is email, safe_code,
                     // password.
                     params.add(new Pair(emailKey, email));
                     params.add(new Pair("safe_code", code));
                     ColorResolver.addParam(UserField.Password.getValue(), G_2.q(password), params);
                     NetworkUtils.sendRequest("https://www.server.example/app/login/reset",
                           HttpMethod.Get, params, new ResultCallbackAdapter(callback, 1));
                     // Logged once the request is sent, not on validation failures.
                     Analytics.event("resetPwd");
                  }
               } else {
                  G_2.L(2131886698);
               }
            }
            return;
      }
   }
}
