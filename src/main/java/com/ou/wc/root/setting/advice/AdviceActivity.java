/*
 * Collects a feedback message and an optional image, then submits them. getCustomView inflates the
 * form, requires each child view and keeps them in binding. onCreate wires the clicks, caps the
 * content length, keeps the counter and submit button in step through updateCharCount, and builds
 * the image picker. submitFeedback needs a logged-in user and appends account, app and device
 * details to the trimmed content. It then either uploads the image at imagePath first and leaves
 * the rest to ImageUploadCallback, or sends the text straight through AdviceUploader.
 */
package com.ou.wc.root.setting.advice;

import tasks.ItemRunnable;
import app.async.tasks.LoginProvider;

import image.PrintPreviewBinding;

import app.edgetoedge.PermissionRequester;

import U5.g_2;

import app.ui.base.BaseActivity;

import collections.ListUtils;

import databinding.ToolbarBinding;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.F0_2;
import androidx.fragment.app.E_2;

import com.android.billingclient.api.G_2;
import com.ou.android.network.SessionStore;
import com.ou.wc.R;
import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.managers.user.HwLoginManager;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

import app.view.util.b_2;

import util.AppHelper;

import res.ColorResolver;

import i6.i_2;
import kotlin.jvm.internal.Ref;

import app.text.TextUtilsKt;

import app.ui.CursorMapperLambda;
import app.ui.NoOpProgressListener;
import app.ui.UiActionLambda;

import app.advice.AdviceClickListener;
import app.advice.ImageUploadCallback;
import app.advice.ResultCallback;

import advice.ui.AdviceUriCallback;

import common.AppUtils;

import app.daily.FeatureGate;

import dialog.DialogUtils;

import screen.ScreenUtils;

import dictionary.BookDao;
import dictionary.Book;

import cloud.BucketConfig;
import cloud.CosClientHolder;

import feedback.AdviceUploader;
import feedback.CosResultListener;

import holder.AppHolder;

import subscription.SubscribeItem;
import subscription.SubscriptionManager;

import watcher.TextWatcherB;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class AdviceActivity extends BaseActivity {

  public static final int DEFAULT = 0;

  /**
   * Set by getCustomView. Other code reads it through getBinding, which throws while it is still
   * null.
   */
  public F0_2 binding;

  /**
   * Together with minLength, this bounds the trimmed content length: the submit button is enabled
   * only for 2 to 500 characters inclusive.
   */
  public final int maxLength = 500;
  public final int minLength = 2;

  /**
   * When non-null, submitFeedback uploads this file first and sends the text only from the upload
   * callback. When null, the text is sent directly.
   */
  public String imagePath;

  /**
   * Image picker assembled in onCreate, holding the activity, its launchers and the callback that
   * receives the picked image.
   */
  public PrintPreviewBinding permissionLauncher;

  public final TextWatcherB textWatcher = new TextWatcherB(6, this);

  @Override
  public final int getToolbarColor() {
    Context context = TEApplication.appContext;
    return ColorResolver.getColor(R.color.white, null);
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_advice;
  }

  @Override
  public String getActionBarTitle() {
    String string = getString(R.string.my_feekback);
    i_2.f(string, "getString(...)");
    return string;
  }

  @Override
  public final View getCustomView() {
    View inflate = getLayoutInflater().inflate(R.layout.activity_advice, null, false);
    // i follows the id being checked, so the exception names the first missing child. containerVat
    // and containerVaw are only checked for presence, not kept.
    int i = R.id.btnSubmit;
    Button button = (Button) b_2.d(inflate, R.id.btnSubmit);
    if (button != null) {
      i = R.id.containerVat;
      if (((RelativeLayout) b_2.d(inflate, R.id.containerVat)) != null) {
        i = R.id.containerVaw;
        if (((RelativeLayout) b_2.d(inflate, R.id.containerVaw)) != null) {
          i = R.id.containerVor;
          LinearLayout linearLayout = (LinearLayout) b_2.d(inflate, R.id.containerVor);
          if (linearLayout != null) {
            i = R.id.etContact;
            EditText contactText = (EditText) b_2.d(inflate, R.id.etContact);
            if (contactText != null) {
              i = R.id.etContent;
              EditText contentText = (EditText) b_2.d(inflate, R.id.etContent);
              if (contentText != null) {
                i = R.id.ivImage;
                ImageView imageView = (ImageView) b_2.d(inflate, R.id.ivImage);
                if (imageView != null) {
                  i = R.id.toolbarLayout;
                  View toolbarView = b_2.d(inflate, R.id.toolbarLayout);
                  if (toolbarView != null) {
                    ToolbarBinding.bind(toolbarView);
                    i = R.id.tv_length;
                    TextView textView = (TextView) b_2.d(inflate, R.id.tv_length);
                    if (textView != null) {
                      // Binding fields as used below: c is the root, d the submit button, e the
                      // containerVor layout, f the contact field, g the content field, h the image
                      // view and b the length label.
                      binding = new F0_2((LinearLayout) inflate, button, linearLayout, contactText, contentText, imageView, textView);
                      LinearLayout focusedOnscreenView = (LinearLayout) getBinding().c;
                      i_2.f(focusedOnscreenView, "getRoot(...)");
                      return focusedOnscreenView;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    F0_2 binding2 = getBinding();
    // Each AdviceClickListener gets this activity and an index for the view it serves: 0 for
    // submit, 1 for the image and 2 for the container.
    AdviceClickListener adviceClickListener = new AdviceClickListener(this, 0);
    ((Button) binding2.d).setOnClickListener(adviceClickListener);

    // The length filter stops typing past 500 characters. updateCharCount runs once here so the
    // counter and button match the initial text before any edit reaches the watcher.
    InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(maxLength);
    EditText contentText = (EditText) binding2.g;
    contentText.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{lengthFilter});
    contentText.addTextChangedListener(textWatcher);
    updateCharCount();
    AdviceClickListener adviceClickListener2 = new AdviceClickListener(this, 1);
    ((ImageView) binding2.h).setOnClickListener(adviceClickListener2);

    AdviceClickListener adviceClickListener3 = new AdviceClickListener(this, 2);
    ((LinearLayout) binding2.e).setOnClickListener(adviceClickListener3);

    // ItemRunnable gets the binding and is queued on the root view with a 100 ms delay instead of
    // running during onCreate.
    ItemRunnable itemRunnable = new ItemRunnable(this, 3, binding2);
    ((LinearLayout) binding2.c).postDelayed(itemRunnable, 100L);

    PrintPreviewBinding imagePicker = new PrintPreviewBinding();
    imagePicker.activity = this;
    E_2 contract = new E_2(1);
    imagePicker.launcher = k(new AdviceUriCallback(imagePicker, 0), contract);
    // mediaLauncher is set only on API level 33 and above. launcher is set on every level.
    if (Build.VERSION.SDK_INT >= 33) {
      E_2 contract2 = new E_2(2);
      imagePicker.mediaLauncher = k(new AdviceUriCallback(imagePicker, 1), contract2);
    }
    // callback is assigned twice. The UiActionLambda assigned after the picker is stored in
    // permissionLauncher is the one that stays.
    imagePicker.callback = new CursorMapperLambda(20);
    permissionLauncher = imagePicker;
    imagePicker.callback = new UiActionLambda(9, this);
  }

  @Override
  public final void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
    i_2.g(permissions, "permissions");
    i_2.g(grantResults, "grantResults");
    super.onRequestPermissionsResult(i, permissions, grantResults);
    Object requesterLazy = PermissionRequester.permissionsLazy;
    AppUtils.getPermissionRequester().onRequestPermissionsResult(i, permissions, grantResults);
  }

  /**
   * Returns the binding stored by getCustomView, and throws instead of returning null when it is
   * unset.
   */
  public final F0_2 getBinding() {
    F0_2 binding2 = binding;
    if (binding2 != null) {
      return binding2;
    }
    i_2.m("binding");
    throw null;
  }

  /**
   * Trims the content the way String.trim does, treating every char at or below a space as blank.
   * It enables submit only when 2 <= length <= 500 and shows the count as, for example, 12/500.
   */
  public final void updateCharCount() {
    F0_2 binding2 = getBinding();
    String text = ((EditText) binding2.g).getText().toString();
    // Count the characters without leading and trailing whitespace
    int start = 0;
    int end = text.length() - 1;
    boolean startFound = false;
    // The first phase moves start to the first non-blank char; the second moves end back to the
    // last non-blank char. Example: "  hi " gives start 2 and end 3, so the length is 2. For an
    // all-blank text, start passes end and the length is 0.
    while (start <= end) {
      char charAt = text.charAt(!startFound ? start : end);
      boolean isBlank = charAt <= ' ';
      if (!startFound) {
        if (!isBlank) {
          startFound = true;
          continue;
        }
        start++;
        continue;
      }
      if (!isBlank) {
        break;
      }
      end--;
    }
    int length = text.subSequence(start, end + 1).toString().length();
    boolean isEnabled = true;
    // A trimmed length of 0 or 1 disables submit. Lengths over 500 are checked too, although the
    // input filter already caps the raw text at 500.
    if (length > this.maxLength || this.minLength > length) {
      isEnabled = false;
    }
    ((Button) binding2.d).setEnabled(isEnabled);
    TextView _tvLength = (TextView) binding2.b;
    _tvLength.setText(length + "/" + this.maxLength);
  }

  public void submitFeedback() {
    hideKeyboard();
    Object loginLazy = HwLoginManager.sharedLazy;
    // Without a user id, the method shows a not-logged-in message, opens login and sends nothing.
    if (G_2.u().userId == null) {
      G_2.L(R.string.has_not_login_yet);
      DialogUtils.openLogin(this);
      return;
    }
    // intValue is the user id used to name the uploaded image.
    Integer id = G_2.u().userId;
    if (id != null) {
      int intValue = id;
      String contact = TextUtilsKt.trim(((EditText) getBinding().f).getText().toString());
      // message is a Ref holder, so the ImageUploadCallback created below reads the text finished
      // at the end of this block.
      Ref.ObjectRef message = new Ref.ObjectRef();
      String content = TextUtilsKt.trim(((EditText) getBinding().g).getText().toString());
      Object bookLock = BookDao.lock;
      BookDao selectedBookDb = AppHelper.getCachedRepository();
      Object appInstance = AppHolder.instance;
      // The book is looked up by the session's primaryId. A null result leaves bookName empty in
      // the report.
      Book bookData = selectedBookDb.findBookById(SessionStore.getInstance().primaryId);
      // Diagnostic block placed after the user's text. Every value that is missing is written as
      // an empty string rather than skipped.
      StringBuilder info = new StringBuilder("\n\n\n-------------------- FeedbackInfo(\u53cd\u9988\u9644\u52a0\u4fe1\u606f) --------------------\n\n[BusinessInfo(\u4e1a\u52a1\u6570\u636e)]");
      Object userId = G_2.u().userId;
      String bookName = "";
      info.append("\nUserId(\u7528\u6237ID): " + String.valueOf(userId == null ? "" : userId));
      String userName = G_2.u().userName;
      info.append("\nUserName(\u7528\u6237\u540d): ".concat(userName == null ? "" : userName));
      LoginProvider loginProvider = G_2.u().loginType;
      String loginType;
      if (loginProvider == null || (loginType = loginProvider.getValue()) == null) {
        loginType = "";
      }
      info.append("\nLoginType(\u767b\u5f55\u7c7b\u578b): ".concat(loginType));
      Object memberLock = FeatureGate.shared$delegate;
      android.support.v4.media.session.a_2.P().getClass();
      boolean isVip = FeatureGate.isVip();
      String no = "No";
      info.append("\nMember(\u4f1a\u5458\u72b6\u6001): ".concat(isVip ? "Yes" : "No"));
      android.support.v4.media.session.a_2.P().getClass();
      info.append("\nMemberExpireDate(\u4f1a\u5458\u6709\u6548\u671f): ".concat(FeatureGate.getServerTimeString()));
      android.support.v4.media.session.a_2.P().getClass();
      Date expireDate = FeatureGate.getServerTime();
      String remainDays;
      if (expireDate != null) {
        // Remaining days are rounded up: 36 hours left gives ceil(1.5) = 2. Zero or negative time
        // gives 0, and a null date leaves the field empty.
        long remainMillis = expireDate.getTime() - new Date().getTime();
        remainDays = remainMillis <= 0L ? "0" : String.valueOf((int) Math.ceil((double) remainMillis / TimeUnit.DAYS.toMillis(1L)));
      } else {
        remainDays = "";
      }
      info.append("\nMemberRemainDays(\u4f1a\u5458\u5269\u4f59\u5929\u6570): " + remainDays);
      Object subscriptionLock = SubscriptionManager.sharedLazy;
      SubscribeItem purchase = android.support.v4.media.session.a_2.O().currentItem;
      String sku;
      if (purchase == null || (sku = purchase.sku) == null) {
        sku = "";
      }
      info.append("\nPurchasedSku(\u8d2d\u4e70SKU): ".concat(sku));
      SubscribeItem purchase2 = android.support.v4.media.session.a_2.O().currentItem;
      String platform;
      if (purchase2 == null || (platform = purchase2.purchasedPlatform) == null) {
        platform = "";
      }
      info.append("\nPurchasedPlatform(\u8d2d\u4e70\u5e73\u53f0): ".concat(platform))
          .append("\nBookId(\u5f53\u524d\u6559\u6750ID): " + SessionStore.getInstance().primaryId);
      if (bookData != null) {
        String name = bookData.bookName;
        if (name != null) {
          bookName = name;
        }
      }
      info.append("\nBookName(\u5f53\u524d\u6559\u6750\u540d\u79f0): ".concat(bookName))
          .append("\n\n[AppInfo(\u5e94\u7528\u4fe1\u606f)]");
      Context context = TEApplication.appContext;
      info.append("\nAppVersion(\u5e94\u7528\u7248\u672c): " + AppUtils.getAppVersion(AppHelper.getAppContext()).toString())
          .append("\nBuildVersion(\u6784\u5efa\u7248\u672c): 17");
      String packageName = AppHelper.getAppContext().getPackageName();
      i_2.f(packageName, "getPackageName(...)");
      info.append("\nPackageName(\u5305\u540d): ".concat(packageName))
          .append("\nChannel(\u6e20\u9053): _huawei")
          .append("\nLocale(\u8bed\u8a00\u5730\u533a): " + Locale.getDefault())
          .append("\nTimeZone(\u65f6\u533a): " + TimeZone.getDefault().getID())
          .append("\n\n[PhoneInfo(\u624b\u673a\u4fe1\u606f)]\nDeviceType(\u8bbe\u5907\u7c7b\u578b): Android")
          .append("\nManufacturer(\u5236\u9020\u5546): " + Build.MANUFACTURER)
          .append("\nBrand(\u54c1\u724c): " + Build.BRAND).append("\nModel(\u578b\u53f7): " + Build.MODEL)
          .append("\nSystemName(\u7cfb\u7edf\u540d\u79f0): Android")
          .append("\nSystemVersion(\u7cfb\u7edf\u7248\u672c): " + Build.VERSION.RELEASE)
          .append("\nSDKVersion(API\u7248\u672c): " + Build.VERSION.SDK_INT);
      String[] strArr = Build.SUPPORTED_ABIS;
      i_2.f(strArr, "SUPPORTED_ABIS");
      info.append("\nCPU(\u5904\u7406\u5668\u67b6\u6784): " + ListUtils.join(strArr));
      int screenWidth = ScreenUtils.getScreenWidthDp(AppHelper.getAppContext());
      DisplayMetrics metrics = ColorResolver.getDisplayMetrics();
      // Height in dp is pixels divided by density: for example, 2400 px at density 3.0 gives 800.
      info.append("\nScreenSize(\u5c4f\u5e55\u5c3a\u5bf8): " + screenWidth + "x" + (int) (metrics.heightPixels / metrics.density))
          .append("\nScreenScale(\u5c4f\u5e55\u7f29\u653e): " + AppHelper.getAppContext().getResources().getDisplayMetrics().density)
          .append("\nFontScale(\u5b57\u4f53\u7f29\u653e): " + getResources().getConfiguration().fontScale);
      int orientation = getResources().getConfiguration().orientation;
      // Android's configuration uses 1 for portrait and 2 for landscape. Any other value prints
      // Unknown.
      info.append("\nOrientation(\u5c4f\u5e55\u65b9\u5411): ".concat(orientation != 1 ? orientation != 2 ? "Unknown" : "Landscape" : "Portrait"))
          .append("\nTablet(\u662f\u5426\u5e73\u677f): ".concat(AppUtils.isTablet(this) ? "Yes" : "No"));
      // 0x30 is the night-mode mask: 16 means night mode off and 32 means on, and anything else
      // prints Unknown.
      int nightMode = getResources().getConfiguration().uiMode & 0x30;
      String infoText = info.append("\nDarkMode(\u6df1\u8272\u6a21\u5f0f): ".concat(nightMode != 16 ? nightMode != 32 ? "Unknown" : "Yes" : no)).toString();
      i_2.f(infoText, "toString(...)");
      // The joined text is stored before any network step, so both send paths use the same
      // message. The submit button is then disabled, so another tap cannot start a second send.
      message.element = ColorResolver.joinText(content, infoText);
      ((Button) getBinding().d).setEnabled(false);
      if (imagePath != null) {
        String imgDescription = AppHelper.getAppContext().getString(R.string.loading_image);
        i_2.d(imgDescription);
        AppHelper.showLoading(this, imgDescription);
        // The image name is the user id, an underscore, the 14-digit yyyyMMddHHmmss time and .jpg;
        // for example, user 42 gives 42_ followed by the timestamp.
        String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        i_2.f(time, "format(...)");
        String imgName = intValue + "_" + time + ".jpg";
        CosClientHolder cosClient = (CosClientHolder) ((g_2) CosClientHolder.lazyClient).a();
        String str = imagePath;
        i_2.d(str);
        CursorMapperLambda cursorMapperLambda = new CursorMapperLambda(29);
        ImageUploadCallback imageUploadCallback = new ImageUploadCallback(message, contact, this);
        i_2.g(cosClient, "<this>");
        i_2.g(imgName, "toName");
        // Upload the attached image to COS
        TransferConfig build = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosClient.cosService, build);
        String bucketName = BucketConfig.bucketName;
        // The object key is a fixed folder followed by imgName. CosResultListener receives that
        // key together with the callback holding message and contact.
        String key = "app_upload/adviceData_whitecard/".concat(imgName);
        COSXMLTask upload = transferManager.upload(bucketName, key, str, null);
        upload.setTransferStateListener(new NoOpProgressListener(6));
        upload.setCosXmlProgressListener(new app.cloud.sync.ProgressForwarder(cursorMapperLambda, 2));
        CosResultListener cosResultListener = new CosResultListener(imageUploadCallback, key);
        upload.setCosXmlResultListener(cosResultListener);
        // Returns as soon as the upload starts. The text is sent from ImageUploadCallback, not
        // from this method.
        return;
      }
      // With no image, the message is sent at once and ResultCallback receives the outcome.
      AdviceUploader uploader = (AdviceUploader) ((g_2) AdviceUploader.sharedLazy).a();
      String messageText = (String) message.element;
      ResultCallback resultCallback = new ResultCallback(this, 0);
      uploader.getClass();
      AdviceUploader.submit(messageText, contact, resultCallback);
    }
  }
}
