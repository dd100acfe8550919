/*
 * Forwards a login result to HwLoginManager.onLoginResult together with the provider and
 * LoginResultCallback fixed at construction.
 */
package app.async.tasks;

import app.login.listener.LoginResultCallback;

import com.ou.wc.managers.user.HwLoginManager;

import app.billing2.ActivityBinding;

import auth.AuthResultListener;

public final class UserLoginCallback implements AuthResultListener {
   public final int kind;
   public final HwLoginManager userManager;
   public final LoginProvider provider;
   public final LoginResultCallback extra;

   public UserLoginCallback(HwLoginManager userManager, LoginProvider provider, LoginResultCallback extra, int kind) {
      this.kind = kind;
      this.userManager = userManager;
      this.provider = provider;
      this.extra = extra;
   }

   /**
    * Both branches make the same call, so kind does not change the outcome. The stored provider
    * lets one class serve every login type, whereas LoginTask always passes Wechat.
    */
   public final void onAuthResult(boolean success, Exception error, ActivityBinding result) {
      switch(this.kind) {
      case 0:
         HwLoginManager manager = this.userManager;
         LoginResultCallback callback = this.extra;
         manager.onLoginResult(this.provider, success, error, result, callback);
         break;
      default:
         HwLoginManager defaultManager = this.userManager;
         LoginResultCallback defaultCallback = this.extra;
         defaultManager.onLoginResult(this.provider, success, error, result, defaultCallback);
      }
   }
}
