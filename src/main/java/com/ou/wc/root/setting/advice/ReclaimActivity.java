/*
 * Reuses the feedback form for a book retrieval request. It inherits the layout, binding and
 * wiring from AdviceActivity, then relabels the submit button and passes the image view and
 * contact field to a_2.z0 with true. Its submitFeedback sends a shorter message built from the
 * content, app version, user and member details and the book in ConfigHolder settings. It sends
 * that message through AdviceUploader with an ActionCallback and never uploads an image.
 */
package com.ou.wc.root.setting.advice;

import strings.StringBuilderUtil;

import common.AppUtils;

import U5.g_2;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.F0_2;

import app.daily.FeatureGate;

import com.android.billingclient.api.G_2;
import com.ou.wc.R;
import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.managers.user.HwLoginManager;

import util.AppHelper;

import app.text.TextUtilsKt;

import app.model3.ConfigHolder;

import dictionary.Book;

import dialog.DialogUtils;

import feedback.AdviceUploader;

import action.ActionCallback;

public final class ReclaimActivity extends AdviceActivity {
  public static final int DEFAULT = 0;

  @Override
  public final String getActionBarTitle() {
    Context context = TEApplication.appContext;
    return StringBuilderUtil.getString(R.string.retrieve_book);
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    F0_2 binding = getBinding();
    Context context = TEApplication.appContext;
    String string = StringBuilderUtil.getString(R.string.retrieve_book);
    ((Button) binding.d).setText(string);
    android.support.v4.media.session.a_2.z0((ImageView) getBinding().h, true);
    android.support.v4.media.session.a_2.z0((EditText) getBinding().f, true);
  }

  @Override
  public final void submitFeedback() {
    hideKeyboard();
    Object loginLazy = HwLoginManager.sharedLazy;

    if (G_2.u().userId == null) {
      G_2.L(R.string.has_not_login_yet);
      DialogUtils.openLogin(this);
      return;
    }
    // Repeats the login check, so after the early return above this branch runs whenever a user id
    // exists.
    if (G_2.u().userId != null) {
      String contact = TextUtilsKt.trim(((EditText) getBinding().f).getText().toString());
      String content = TextUtilsKt.trim(((EditText) getBinding().g).getText().toString());
      Context context = TEApplication.appContext;
      String versionAdvice = AppUtils.getAppVersion(AppHelper.getAppContext()).toString();
      Object userId = G_2.u().userId;
      String bookName = "";
      if (userId == null) {
        userId = "";
      }
      String userName = G_2.u().userName;
      if (userName == null) {
        userName = "";
      }
      Object memberLock = FeatureGate.shared$delegate;
      android.support.v4.media.session.a_2.P().getClass();
      // The member flag is " Yes" with a leading space, or "NO".
      String member = FeatureGate.isVip() ? " Yes" : "NO";
      Book book = ((ConfigHolder) ((g_2) ConfigHolder.defaultValue).a()).settings;
      if (book != null) {
        String name = book.bookName;
        if (name != null) {
          bookName = name;
        }
      }
      // The message is a fixed heading, the content, a separator line, then one line each for
      // version, user id, user name, member flag and book name. Missing values are written as
      // empty strings.
      String msg1 = StringBuilderUtil.newBuilder("\u3010\u6295\u8bc9\u3011\n\n\n ", content, "\n\n\n --------------------\nappVer: ", versionAdvice,
          "\nUserId: ").append(userId).append("\nUserName: ").append(userName).append("\nMember :").append(member)
          .append("\nLearning bookName: ").append(bookName).toString();

      ((Button) getBinding().d).setEnabled(false);
      // The submit button has already been disabled. ActionCallback receives the send result.
      AdviceUploader uploader = (AdviceUploader) ((g_2) AdviceUploader.sharedLazy).a();
      ActionCallback callback = new ActionCallback(6, this);
      uploader.getClass();
      AdviceUploader.submit(msg1, contact, callback);
    }
  }
}
