/*
 * Runs a three-argument callback whose behaviour depends on kind, with target and callback cast to
 * different types in each branch. Kind 0 parses a JSON user list and stores the first user on an
 * HwLoginManager. Kind 1 handles a bottom-sheet choice. Any other kind parses a product list into
 * a RowSet. Each branch reports to its listener and then returns Unit.INSTANCE.
 */
package app.async.tasks;

import kotlin.Unit;

import collections.CollectionUtils;

import com.google.gson.Gson;
import com.ou.android.network.AppUtil;
import com.ou.wc.managers.product.ProductManager$loadAllProducts$1$products$1;
import com.ou.wc.managers.user.HwLoginManager;
import com.ou.wc.managers.user.User;
import com.ou.wc.managers.user.UserListTypeToken;

import app.common.util.AppUtils;
import app.dialog.BottomSheet;
import app.callback.ResultCallback;
import app.model2.RowSet;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LoginResultHandler implements functions.ResponseCallback {
   /**
    * Selects the branch in invoke and, with it, the runtime types that target and callback must
    * have; a mismatched pair fails with ClassCastException at the cast.
    */
   public final int kind;
   public final Object callback;
   public final Object target;

   public LoginResultHandler(Object target, int kind, Object callback) {
      this.kind = kind;
      this.target = target;
      this.callback = callback;
   }

   public final Object invoke(Object first, Object second, Object third) {
      Object result;
      switch(this.kind) {
      case 0:
         boolean success = (Boolean)first;
         String message = (String)second;
         String json = (String)third;
         // Malformed JSON makes Gson throw here, and case 0 does not catch it; a null parse result
         // leaves user null, so the callback gets FALSE.
         List users = (List)(new Gson()).fromJson(json, (new UserListTypeToken()).getType());
         User user = null;
         if (users != null) {
            user = (User)CollectionUtils.firstOrNull(users);
         }

         Function2 resultCallback = (Function2)this.callback;
         // The manager is updated and saved only when a user is present, and this happens before
         // the caller is told. The original success flag is passed through unchanged.
         if (user != null) {
            Integer userId = user.getUserId();
            HwLoginManager manager = (HwLoginManager)this.target;
            manager.userId = userId;
            manager.userName = user.getUserName();
            manager.loginIdentifier = user.getLoginIdentifier();
            manager.saveUserInfo();
            resultCallback.invoke(success, message);
         } else {
            resultCallback.invoke(Boolean.FALSE, message);
         }

         result = Unit.INSTANCE;
         break;
      case 1:
         BottomSheet dialog = (BottomSheet)first;
         int index = (Integer)second;
         CharSequence text = (CharSequence)third;
         Intrinsics.checkNotNullParameter(dialog, "dialog");
         Intrinsics.checkNotNullParameter(text, "text");
         // The shared flag is cleared before the sheet is dismissed and before the callback runs,
         // so the callback already sees it as false.
         AppUtils.dialogShowing = false;
         ((BottomSheet)this.target).dismiss();
         String selected = text.toString();
         ((Function2)this.callback).invoke(index, selected);
         result = Unit.INSTANCE;
         break;
      default:
         RowSet rowSet = (RowSet)this.callback;
         boolean loaded = (Boolean)first;
         String status = (String)second;
         String body = (String)third;
         ResultCallback resultListener = (ResultCallback)this.target;
         // Parsing happens only for a successful load that has a body; otherwise FALSE and the
         // given status go back with a null list.
         if (loaded && body != null) {
            try {
               // The parsed list is kept on rowSet.rows as well as being handed to the listener.
               List products = rowSet.rows = (List)(new Gson()).fromJson(body, (new ProductManager$loadAllProducts$1$products$1()).getType());
               resultListener.onResult(Boolean.TRUE, status, products);
            } catch (Exception e) {
               AppUtil.logDebugTag(e.toString());
               resultListener.onResult(Boolean.FALSE, e.toString(), null);
            }
         } else {
            resultListener.onResult(Boolean.FALSE, status, null);
         }

         result = Unit.INSTANCE;
      }

      return result;
   }
}
