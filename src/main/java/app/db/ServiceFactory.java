/*
 * Each create() call builds and prepares the object chosen by the type fixed at construction.
 * Database wrappers are either bound to a spec through DatabaseBinder or given their tables with
 * CREATE TABLE IF NOT EXISTS. Managers are filled from their own SharedPreferences files. The
 * WeChat helper is registered and given a broadcast receiver. The factory keeps no state besides
 * type, and it constructs a new object on each call except for case 23 and the credential fetch in
 * case 14, so a caller that needs a single instance must keep the result itself.
 */
package app.db;

import app.cloud.sync.DefaultsHolder;

import app.lesson.LessonRepository;

import app.cache.CosServiceCache;

import app.haptic.HapticController;
import app.haptic.HapticPlayer;
import app.haptic.PrefsHolder;
import app.haptic.VibrationHelper;

import app.dbspec.DatabaseConfig;
import app.dbspec.DatabaseSpec;
import app.dbspec.DatabaseSpecs;

import app.pinyin.MyDataDatabaseConfig;

import app.db.LocalDatabase;

import app.feedback.FeedbackSubmitter;

import app.util3.CommonUtils;

import app.function.ClickCallback;

import app.account.AccountState;
import app.login.LoginManager;
import app.collections.ArrayUtils;
import app.collections.CollectionJoiner;
import app.compat.VibrationEffects;
import app.async.tasks.LoginProvider;
import app.progress.ProgressStore;
import app.model2.RowSet;
import payment.PaymentStateHolder;
import app.storage.DatabaseBinder;
import subscription.SubscribeItem;


import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.ou.android.network.SqlHelper;
import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.managers.subscription.SubscriptionInfoManager;
import com.ou.wc.managers.user.UserManager;
import com.ou.wc.managers.user.userdata.UserDataManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

// Creates one of the app's services, selected by type.
public final class ServiceFactory implements ClickCallback {
  /**
   * Picks the branch taken in create(); it is final, so one factory yields the same kind of object
   * on every call.
   */
  public final int type;

  public ServiceFactory(int type) {
    this.type = type;
  }

  @Override
  public final Object create() {
    // Stays null unless the avatar file decodes, so a skipped or failed decode never hands a stale
    // bitmap to userManager.
    Bitmap bitmap = null;
    Context context;
    switch (this.type) {
      case 0:
        AppDatabaseSource appDatabaseSource = new AppDatabaseSource();
        // The binding is done before the return, so the caller receives a source already tied to
        // DatabaseConfig.DEFAULT.
        DatabaseBinder.bind(appDatabaseSource, DatabaseConfig.DEFAULT);
        return appDatabaseSource;
      case 1:
        SubscriptionInfoManager subscriptionManager = new SubscriptionInfoManager();
        context = TEApplication.appContext;
        // Mode 0 is Context.MODE_PRIVATE. The saved flag is read with the manager's current
        // needRefresh as its default, so a missing key keeps the constructor's value.
        SharedPreferences subscriptionPrefs = CommonUtils.getAppContext().getSharedPreferences("Sub_scription_Info_Manager", 0);
        if (subscriptionPrefs != null) {
          subscriptionManager.setNeedRefresh(subscriptionPrefs.getBoolean("is_need_a_refresh", subscriptionManager.needRefresh));
        }
        return subscriptionManager;
      case 2:
        subscription.SubscriptionManager recommendedSkuHolder = new subscription.SubscriptionManager();
        context = TEApplication.appContext;
        SharedPreferences itemPrefs = CommonUtils.getAppContext().getSharedPreferences("SubscriptionItem", 0);
        if (itemPrefs != null) {
          // A stored SKU decides whether a saved item exists; without it, currentItem stays as
          // constructed and the other keys are not read. A missing expiry reads as 0L, and a
          // missing token or platform reads as null.
          String sku = itemPrefs.getString("SubKey_Sku", null);
          if (sku != null) {
            long expiresDate = itemPrefs.getLong("SubKey_ExpiresDate", 0L);
            String purchaseToken = itemPrefs.getString("SubKey_PurchaseToken", null);
            String purchasePlatform = itemPrefs.getString("SubKey_PurchasePlatform", null);
            recommendedSkuHolder.currentItem = new SubscribeItem(sku, expiresDate, purchaseToken, purchasePlatform);
          }
        }
        return recommendedSkuHolder;
      case 3:
        return new RowSet();
      case 4:
        return new PaymentStateHolder();
      case 5:
        UserManager userManager = new UserManager();
        context = TEApplication.appContext;
        SharedPreferences userPrefs = CommonUtils.getAppContext().getSharedPreferences("UserInfos", 0);
        if (userPrefs != null) {
          // -1 means no saved id, so userId keeps its default in that case; the name and
          // identifier are copied even when they are null.
          int userId = userPrefs.getInt("UseInfo_UserId", -1);
          if (userId != -1) {
            userManager.userId = userId;
          }
          userManager.userName = userPrefs.getString("UseInfo_UserName", null);
          userManager.loginIdentifier = userPrefs.getString("UseInfo_LoginIdentifier", null);
          String loginTypeName = userPrefs.getString("UseInfo_LoginType", null);
          LoginProvider loginType;
          // A missing or unrecognised name falls back to Email; for example, "wechat_qr" maps to
          // Wechat_QR and "sms" maps to Email.
          if (loginTypeName != null) {
            switch (loginTypeName) {
              case "huawei":
                loginType = LoginProvider.Huawei;
                break;
              case "wechat":
                loginType = LoginProvider.Wechat;
                break;
              case "qq":
                loginType = LoginProvider.QQ;
                break;
              case "email":
                loginType = LoginProvider.Email;
                break;
              case "wechat_qr":
                loginType = LoginProvider.Wechat_QR;
                break;
              case "facebook":
                loginType = LoginProvider.Facebook;
                break;
              default:
                loginType = LoginProvider.Email;
                break;
            }
          } else {
            loginType = LoginProvider.Email;
          }
          userManager.loginType = loginType;
        }
        String avatarPath = UserManager.avatarPath();
        // An OutOfMemoryError during decoding is only printed; bitmap is then still null, so
        // avatar is set to null. When the file is absent, avatar is not touched.
        if (new File(avatarPath).exists()) {
          try {
            bitmap = BitmapFactory.decodeFile(avatarPath);
          } catch (OutOfMemoryError e) {
            e.printStackTrace();
          }
          userManager.avatar = bitmap;
        }
        return userManager;
      case 6:
        return new DefaultsHolder();
      case 7:
        return new ProgressStore();
      case 8:
        return new UserDataManager();
      case 9:
        LocalDatabase database = new LocalDatabase();
        // Uses the same LocalDatabase class as case 17, but binds it to the LESSONS spec instead
        // of running table SQL.
        DatabaseBinder.bind(database, DatabaseSpecs.LESSONS);
        return database;
      case 10:
        app.lesson.BookRowReader bookRowReader = new app.lesson.BookRowReader();
        // prepare() runs before the reader is handed out, so callers do not need to call it
        // themselves.
        bookRowReader.prepare();
        return bookRowReader;
      case 11:
        return new LessonRepository();
      case 12:
        app.recording.MyDataDatabase recordDatabase = new app.recording.MyDataDatabase();
        DatabaseBinder.bind(recordDatabase, (new DatabaseSpec[]{DatabaseSpecs.RECORDS})[0]);
        return recordDatabase;
      case 13:
        app.history.HistoryDatabase historyDatabase = new app.history.HistoryDatabase();
        DatabaseBinder.bind(historyDatabase, (new DatabaseSpec[]{DatabaseSpecs.HISTORY})[0]);
        return historyDatabase;
      case 14:
        // Returns whatever the shared cache's credential fetch yields, rather than constructing an
        // object here.
        return CosServiceCache.fetchCredentials(CosServiceCache.INSTANCE, null, 3);
      case 15:
        MyDataDatabaseConfig myDataDatabaseConfig = new MyDataDatabaseConfig();
        // IF NOT EXISTS lets repeated create calls run against an existing database without
        // failing. Because text is the primary key, each text has at most one py row.
        SqlHelper.execute(myDataDatabaseConfig, "CREATE TABLE IF NOT EXISTS myCurPy(\n    text TEXT PRIMARY KEY NOT NULL,\n    py TEXT\n)", new Object[0]);
        return myDataDatabaseConfig;
      case 16:
        String[] deviceParts = new String[] { Build.MANUFACTURER, Build.MODEL };
        // Joins manufacturer and model with one space; for example, MANUFACTURER "maker" and MODEL
        // "X1" give "maker X1".
        return CollectionJoiner.join(ArrayUtils.toList(deviceParts), " ", null, null, null, 62);
      case 17:
        LocalDatabase lessonDatabase = new LocalDatabase();
        // The five tables are created in order on the same LocalDatabase, each statement skipping
        // a table that already exists. myFavorite and myMemo key their rows by text, so a text
        // appears at most once in each of them.
        SqlHelper.execute(lessonDatabase, "CREATE TABLE IF NOT EXISTS \"myLesson\"(\n    \"unitId\" INTEGER,\n    \"unitName\" TEXT,\n    \"lessonId\" INTEGER PRIMARY KEY NOT NULL,\n    \"lessonName\" TEXT,\n    \"text\" TEXT\n)", new Object[0]);
        SqlHelper.execute(lessonDatabase, "CREATE TABLE IF NOT EXISTS \"UnitOrder\"(\n    \"unitId\" INTEGER PRIMARY KEY NOT NULL,\n    \"unitOrder\" INTEGER\n)", new Object[0]);
        SqlHelper.execute(lessonDatabase, "CREATE TABLE IF NOT EXISTS \"LessonOrder\"(\n    \"lessonId\" INTEGER PRIMARY KEY NOT NULL,\n    \"lessonOrder\" INTEGER\n)", new Object[0]);
        SqlHelper.execute(lessonDatabase, "CREATE TABLE IF NOT EXISTS \"myFavorite\"(\n    \"text\" TEXT PRIMARY KEY NOT NULL,\n    \"level\" INTEGER\n)", new Object[0]);
        SqlHelper.execute(lessonDatabase, "CREATE TABLE IF NOT EXISTS \"myMemo\"(\n    \"text\" TEXT PRIMARY KEY NOT NULL,\n    \"beizhu\" TEXT,\n    \"image\" BLOB\n)", new Object[0]);
        return lessonDatabase;
      case 18:
        app.plan.DbConnection dbConnection = new app.plan.DbConnection();
        // The four wc tables are created if absent. Only wcPlan declares a primary key, so
        // wcPiece, wcBox and wcLearn can hold several rows with the same wcplanId.
        SqlHelper.execute(dbConnection, "CREATE TABLE IF NOT EXISTS \"wcPlan\"(\"wcplanId\" INTEGER PRIMARY KEY NOT NULL, \"wcplanName\" TEXT, \"wcbookId\" INTEGER, \"wccountPerDay\" TEXT, \"wcstartDate\" TIMESTAMP, \"wcdistances\" TEXT )", new Object[0]);
        SqlHelper.execute(dbConnection, "CREATE TABLE IF NOT EXISTS \"wcPiece\"(\"wcplanId\" INTEGER, \"wcpieceNo\" INTEGER, \"wctext\" INTEGER )", new Object[0]);
        SqlHelper.execute(dbConnection, "CREATE TABLE IF NOT EXISTS \"wcBox\"(\"wcplanId\" INTEGER, \"wcnum\" INTEGER, \"wcdistance\" INTEGER, \"wcpieceNo\" INTEGER )", new Object[0]);
        SqlHelper.execute(dbConnection, "CREATE TABLE IF NOT EXISTS \"wcLearn\"(\"wcplanId\" INTEGER, \"wcbookId\" INTEGER, \"wcnum\" INTEGER, \"wcdistance\" INTEGER, \"wcpieceNo\" INTEGER, \"wctext\" INTEGER, \"wclearnDate\" TIMESTAMP )", new Object[0]);
        return dbConnection;
      case 19:
        return new HapticController();
      case 20:
        return new HapticPlayer();
      case 21:
        PrefsHolder prefsHolder = new PrefsHolder();
        context = TEApplication.appContext;
        prefsHolder.context = CommonUtils.getAppContext();
        return prefsHolder;
      case 22:
        return new VibrationHelper();
      case 23:
        // Returns the shared INSTANCE, so every call with type 23 yields the same object.
        return remind.ReminderSettings.INSTANCE;
      case 24:
        return new app.share.ShareManager();
      case 25:
        app.wechat.ErrorReporter errorReporter = new app.wechat.ErrorReporter();
        context = TEApplication.appContext;
        IWXAPI iWXAPI = WXAPIFactory.createWXAPI(CommonUtils.getAppContext(), "YOUR_WECHAT_APP_ID", true);
        errorReporter.api = iWXAPI;
        // registerApp is called on the api just stored on errorReporter, before any refresh
        // receiver is installed.
        errorReporter.getApi().registerApp("YOUR_WECHAT_APP_ID");
        // Below API 26 the receiver is registered directly on the context. From API 26 on,
        // registration goes through VibrationEffects.registerReceiver, and the receiver is built
        // with 1 instead of 0 as its first argument.
        if (Build.VERSION.SDK_INT < 26) {
          CommonUtils.getAppContext().registerReceiver(new app.wechat.WechatRefreshReceiver(0, errorReporter), new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        } else {
          VibrationEffects.registerReceiver(CommonUtils.getAppContext(), new app.wechat.WechatRefreshReceiver(1, errorReporter), new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }
        return errorReporter;
      case 26:
        return new FeedbackSubmitter();
      case 27:
        AccountState accountState = new AccountState();
        // load() runs before the return, so the state is already filled when callers first see it.
        accountState.load();
        return accountState;
      case 28:
        return new LoginManager();
    }
    // Any type outside 0 to 28, including negative values, falls through to a new StartupTask.
    return new app.startup.StartupTask();
  }
}
