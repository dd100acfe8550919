/*
 * Turns a two-argument callback into a call on the login fragment: the first argument is unboxed
 * as the success flag and the second cast to the message text. Both go to onLoginResult after
 * AppHelper.postNoop, and every action value takes this same path and returns Unit.INSTANCE.
 */
package app.login.listener;

import com.ou.wc.root.login.sub.LoginFragment;

import kotlin.Unit;

import functions.BiFunction;

import app.util2.AppHelper;

public final class LoginResultCallback implements BiFunction {
   // Selects which callback variant this instance performs.
   public final int action;
   public final LoginFragment fragment;

   public LoginResultCallback(LoginFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object apply(Object result, Object message) {
      int action = this.action;
      // A null result throws NullPointerException on unboxing, and a non-Boolean one
      // ClassCastException, before the fragment is called.
      boolean success = (Boolean) result;
      String text = (String) message;
      switch (action) {
         case 0:
            AppHelper.postNoop();
            this.fragment.onLoginResult(text, success);
            return Unit.INSTANCE;
         default:
            AppHelper.postNoop();
            this.fragment.onLoginResult(text, success);
            return Unit.INSTANCE;
      }
   }
}
