/*
 * Dispatches clicks on the login screen by the action code given at construction: closing the
 * fragment, two navigations, an email and password login, and provider logins handed to the
 * fragment's loginWith. The email branch reads both fields from the fragment's binding, validates
 * them, clears focus, hides the keyboard and shows a message. It then fills an ordered parameter
 * list and passes it to HwLoginManager.requestLogin with a LoginResultCallback that reports back
 * to the same fragment.
 */
package app.login.listener;

import android.view.View;

import app.ui.base.FragmentNavigator;
import app.ui.base.BaseActivity;

import app.binding.BindingRef;

import collections.CollectionUtils;
import collections.EmptyList;

import com.android.billingclient.api.G_2;
import com.ou.wc.managers.user.HwLoginManager;
import com.ou.wc.managers.user.User.UserField;
import com.ou.wc.root.login.sub.LoginFragment;

import databinding.LoginBinding;

import app.util2.AppHelper;

import java.util.ArrayList;

import support.ColorResolver;

import app.async.tasks.LoginProvider;

import app.text.TextUtilsKt;

import app.common.util.Analytics;
import app.common.util.AppUtils;

public final class LoginClickListener implements View.OnClickListener {
   // Selects which click action this listener performs.
   public final int action;
   /**
    * Fragment whose binding, navigation and login methods every branch of onClick uses.
    */
   public final LoginFragment fragment;

   public LoginClickListener(LoginFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      BaseActivity activity = null;
      LoginFragment fragment = this.fragment;
      // Codes 0 to 6 are handled explicitly; any other value, negatives included, falls to the
      // default provider login.
      switch (this.action) {
         case 0:
            fragment.close();
            return;
         case 1:
            // The clicked view is passed through to the navigator; cases 1 and 3 differ only in
            // the numeric id given.
            FragmentNavigator.navigate(fragment, 2131296325, view, null, 4);
            return;
         case 2:
            // When canLogin() is false the click is ignored and no message is shown.
            if (fragment.canLogin()) {
               BindingRef binding = fragment.binding;
               // Both fields are trimmed, so input made only of spaces counts as empty in the
               // checks below.
               String email = TextUtilsKt.trim(((LoginBinding) binding).edtEmail.getText().toString());
               binding = fragment.binding;
               String password = TextUtilsKt.trim(((LoginBinding) binding).edtPwd.getText().toString());
               // Email is checked before password, so with both fields empty only the email
               // message appears; isValidEmail runs only on non-empty input.
               if (email.length() == 0 || !AppUtils.isValidEmail(email)) {
                  G_2.L(2131886670);
               } else if (password.length() == 0) {
                  G_2.L(2131886674);
               } else {
                  binding = fragment.binding;
                  ((LoginBinding) binding).edtEmail.clearFocus();
                  binding = fragment.binding;
                  ((LoginBinding) binding).edtPwd.clearFocus();
                  androidx.appcompat.app.f hostActivity = fragment.i();
                  // Keyboard hiding is skipped when the value from i() is not a
                  // BaseActivity. The login request still goes ahead.
                  if (hostActivity instanceof BaseActivity) {
                     activity = (BaseActivity) hostActivity;
                  }

                  if (activity != null) {
                     activity.hideKeyboard();
                  }

                  AppHelper.showMessageRes(fragment.i(), 2131886673);
                  HwLoginManager manager = G_2.u();
                  LoginResultCallback callback = new LoginResultCallback(fragment, 0);
                  // The manager's loginType is set to Email and the same value is sent as the
                  // LoginType parameter, so the stored and sent types match.
                  LoginProvider loginType = manager.loginType = LoginProvider.Email;
                  // Parameters go in as email, processed password, login type, then device type.
                  ArrayList params = CollectionUtils.toMutableList(EmptyList.INSTANCE);
                  ColorResolver.addParam(UserField.Email.getValue(), email, params);
                  // The password is passed through G_2.q before it is added, not sent as typed.
                  ColorResolver.addParam(UserField.Password.getValue(), G_2.q(password), params);
                  ColorResolver.addParam(UserField.LoginType.getValue(), loginType.getValue(), params);
                  ColorResolver.addParam(UserField.DeviceType.getValue(), "Android", params);
                  manager.requestLogin(params, callback);
                  // Logged once for each request handed to requestLogin, not for clicks that fail
                  // validation.
                  Analytics.event("login");
               }
            }
            return;
         case 3:
            FragmentNavigator.navigate(fragment, 2131296324, view, null, 4);
            return;
         case 4:
            fragment.loginWith(LoginProvider.Huawei);
            return;
         case 5:
            fragment.loginWith(LoginProvider.QQ);
            return;
         case 6:
            // Fall back to QR login when the WeChat app is not installed
            if (AppUtils.getAppConfig().getApi().isWXAppInstalled()) {
               fragment.loginWith(LoginProvider.Wechat);
            } else {
               fragment.loginWith(LoginProvider.Wechat_QR);
            }
            return;
         default:
            fragment.loginWith(LoginProvider.Facebook);
            return;
      }
   }
}
