/*
 * Handles the send-code screen: action 0 navigates back and any other value validates the trimmed
 * email and, if it passes, requests a code for it. Before sending it clears focus, hides the
 * keyboard, disables the send button and shows a message. A DownloadCallback holding the binding,
 * email and fragment is wrapped in a ResultCallbackAdapter and given to sendRequest with the email
 * as the only parameter.
 */
package app.login.listener;

import android.view.View;
import android.widget.EditText;

import app.ui.base.FragmentNavigator;
import app.ui.base.BaseActivity;

import app.binding.BindingRef;

import collections.CollectionUtils;
import collections.EmptyList;

import com.android.billingclient.api.G_2;
import com.ou.android.network.HttpMethod;
import com.ou.android.network.NetworkUtils;
import com.ou.android.network.ResultCallbackAdapter;
import com.ou.wc.managers.user.HwLoginManager;
import com.ou.wc.managers.user.User.UserField;
import com.ou.wc.root.login.sub.SendCodeFragment;

import databinding.SendCodeBinding;

import app.util2.AppHelper;

import java.util.ArrayList;

import support.ColorResolver;

import app.async.tasks.DownloadCallback;

import app.text.TextUtilsKt;

import app.common.util.Analytics;
import app.common.util.AppUtils;

public final class SendCodeClickListener implements View.OnClickListener {
   // Selects which click action this listener performs.
   public final int action;
   public final SendCodeFragment fragment;

   public SendCodeClickListener(SendCodeFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      SendCodeFragment fragment = this.fragment;
      switch (this.action) {
         case 0:
            FragmentNavigator.navigateBack(fragment, 3);
            return;
         default:
            BindingRef bindingRef = fragment.binding;
            SendCodeBinding binding = (SendCodeBinding) bindingRef;
            EditText edtEmail = binding.edtEmail;
            String email = TextUtilsKt.trim(edtEmail.getText().toString());
            // An empty or invalid email shows a message and returns with the send button still
            // enabled.
            if (email.length() == 0 || !AppUtils.isValidEmail(email)) {
               G_2.L(2131886707);
            } else {
               edtEmail.clearFocus();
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

               // Disabled before the request so repeated taps cannot send again; this method never
               // re-enables it, and the binding is handed to the callback built below.
               binding.btnSend.setEnabled(false);
               AppHelper.showMessageRes(fragment.i(), 2131886710);
               HwLoginManager manager = G_2.u();
               DownloadCallback callback = new DownloadCallback(binding, email, fragment, 2);
               ArrayList params = CollectionUtils.toMutableList(EmptyList.INSTANCE);
               ColorResolver.addParam(UserField.Email.getValue(), email, params);
               NetworkUtils.sendRequest("https://www.server.example/app/login/safe_code",
                     HttpMethod.Get, params, new ResultCallbackAdapter(callback, 1));
               // Logged only for emails that passed validation and were sent.
               Analytics.event("sendCode");
            }
            return;
      }
   }
}
