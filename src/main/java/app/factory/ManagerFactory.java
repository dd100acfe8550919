/*
 * Builds one service object chosen by an integer id when c() is called: ids 0 to 28 each go to
 * their own builder, and any other id gives a new RowSet. Several builders restore saved state
 * from SharedPreferences files before returning, with the object's own current values as defaults.
 * Others pass a bundled database resource to CurveFit.copyResource, or create SQLite tables
 * through SqlHelper with CREATE TABLE IF NOT EXISTS, so building the same database again does not
 * fail on tables that already exist. Apart from id 20, each call to c() constructs a fresh object,
 * so each caller gets its own instance.
 */
package app.factory;

/**
 * Creates the shared instance selected by {@link #id}.
 */
public final class ManagerFactory implements h6.a_2 {
   /**
    * Fixed at construction and read only by c(). For example, id 5 yields a BookDao and id 14 a
    * LocalDatabase with its five tables created.
    */
   public final int id;

   public ManagerFactory(int id) {
      this.id = id;
   }

   @Override
   public final Object c() {
      // Negative ids and ids above 28 fall to default. Ids 3, 19 and default construct the object
      // inline, and id 20 delegates to AppSettings. All other ids call a private builder below.
      switch (id) {
         case 0:
            return createSubscriptionInfoManager();
         case 1:
            return createHwLoginManager();
         case 2:
            return createDataCache();
         case 3:
            return new com.ou.wc.managers.user.userdata.UserDataManager();
         case 4:
            return createSubscriptionManager();
         case 5:
            return createBookDao();
         case 6:
            return createEntryDao();
         case 7:
            return createLessonDao();
         case 8:
            return createHwConsumableDeliver();
         case 9:
            return createHwIapHelper();
         case 10:
            return createDbEntryDao();
         case 11:
            return createPyDatabaseSource();
         case 12:
            return createMainThreadHelper();
         case 13:
            return createDatabaseProvider();
         case 14:
            return createLocalDatabase();
         case 15:
            return createDbConfig();
         case 16:
            return createPermissionRequester();
         case 17:
            return createCallbackRegistry();
         case 18:
            return createVibrationHelper();
         case 19:
            // Same type as id 18, but this path does not assign appContext, while
            // createVibrationHelper does.
            return new app.edgetoedge.ContextHolder();
         case 20:
            // The only branch that does not construct an object here. It returns whatever
            // AppSettings.get() gives, so repeated calls with id 20 need not yield distinct
            // objects.
            return settings.AppSettings.get();
         case 21:
            return createLoginManager();
         case 22:
            return createWxLoginManager();
         case 23:
            return createSessionStore();
         case 24:
            return createDailyCountManager();
         case 25:
            return createFeatureGate();
         case 26:
            return createPaymentStateHolder();
         case 27:
            return createPrintConfigStore();
         case 28:
            return createPrivacyAgreement();
         default:
            return new app.model2.RowSet();
      }
   }

   /**
    * The constructor's needRefresh value is the fallback, so when is_need_a_refresh has never been
    * saved the flag keeps its constructed value.
    */
   private static com.ou.wc.managers.subscription.SubscriptionInfoManager createSubscriptionInfoManager() {
      com.ou.wc.managers.subscription.SubscriptionInfoManager it = new com.ou.wc.managers.subscription.SubscriptionInfoManager();
      android.content.Context context = com.ou.wc.app.ate.TEApplication.appContext;
      android.content.Context appContext = app.util2.AppHelper.getAppContext();
      android.content.SharedPreferences prefs =
            appContext.getSharedPreferences("Sub_scription_Info_Manager", 0);
      // If the preferences lookup gives null, the manager is returned with its constructed state.
      if (prefs != null) {
         it.setNeedRefresh(
               prefs.getBoolean("is_need_a_refresh", it.needRefresh));
      }
      return it;
   }

   /**
    * Restores the logged-in user's id, name, login identifier and login type from the UserInfos
    * preferences, then loads the saved avatar image if its file exists. The avatar is loaded even
    * when the preferences are unavailable.
    */
   private static com.ou.wc.managers.user.HwLoginManager createHwLoginManager() {
      com.ou.wc.managers.user.HwLoginManager m = new com.ou.wc.managers.user.HwLoginManager();
      android.content.Context c = com.ou.wc.app.ate.TEApplication.appContext;
      android.content.SharedPreferences sp =
            app.util2.AppHelper.getAppContext().getSharedPreferences("UserInfos", 0);
      if (sp != null) {
         // -1 is the absent marker, so a missing key or a stored id of -1 both leave userId as
         // constructed rather than setting it to -1.
         int uid = sp.getInt("UseInfo_UserId", -1);
         if (uid != -1) {
            m.userId = Integer.valueOf(uid);
         }
         m.userName = sp.getString("UseInfo_UserName", null);
         m.loginIdentifier = sp.getString("UseInfo_LoginIdentifier", null);
         app.async.tasks.LoginTypeCompanion tc = app.async.tasks.LoginProvider.Companion;
         String raw = sp.getString("UseInfo_LoginType", null);
         tc.getClass();
         app.async.tasks.LoginProvider lt;
         // A missing value and any unrecognised string both fall back to Email. For example,
         // "wechat" gives Wechat, while "google" or null gives Email.
         if (raw != null) {
            switch (raw) {
               case "huawei":
                  lt = app.async.tasks.LoginProvider.Huawei;
                  break;
               case "wechat":
                  lt = app.async.tasks.LoginProvider.Wechat;
                  break;
               case "qq":
                  lt = app.async.tasks.LoginProvider.QQ;
                  break;
               case "email":
                  lt = app.async.tasks.LoginProvider.Email;
                  break;
               case "wechat_qr":
                  lt = app.async.tasks.LoginProvider.Wechat_QR;
                  break;
               case "facebook":
                  lt = app.async.tasks.LoginProvider.Facebook;
                  break;
               default:
                  lt = app.async.tasks.LoginProvider.Email;
                  break;
            }
         } else {
            lt = app.async.tasks.LoginProvider.Email;
         }
         m.loginType = lt;
      }
      String avatarPath =
            com.ou.wc.managers.user.HwLoginManager
                  .Companion.getAvatarPath();
      if (new java.io.File(avatarPath).exists()) {
         android.graphics.Bitmap avatar = null;
         // decodeFile returns null for a file it cannot decode. An OutOfMemoryError on a very
         // large image is caught and printed, so a bad avatar leaves the field null instead of
         // aborting construction.
         try {
            avatar = android.graphics.BitmapFactory.decodeFile(avatarPath);
         } catch (OutOfMemoryError e) {
            e.printStackTrace();
         }
         // Assigned even when decoding failed, so avatar may be null although the file exists.
         m.avatar = avatar;
      }
      return m;
   }

   private static app.ui.DataCache createDataCache() {
      return new app.ui.DataCache();
   }

   /**
    * Rebuilds the current subscription item only when a SKU is stored; without SubKey_Sku,
    * currentItem keeps its constructed value.
    */
   private static subscription.SubscriptionManager createSubscriptionManager() {
      subscription.SubscriptionManager mgr = new subscription.SubscriptionManager();
      android.content.Context c = com.ou.wc.app.ate.TEApplication.appContext;
      android.content.SharedPreferences sp =
            app.util2.AppHelper.getAppContext().getSharedPreferences("SubscriptionItem", 0);
      if (sp != null) {
         String sku = sp.getString("SubKey_Sku", null);
         if (sku != null) {
            // A missing expiry reads as 0L, and a missing token or platform as null; the item is
            // still created with those values.
            long exp = sp.getLong("SubKey_ExpiresDate", 0L);
            String token = sp.getString("SubKey_PurchaseToken", null);
            String plat = sp.getString("SubKey_PurchasePlatform", null);
            mgr.currentItem = new subscription.SubscribeItem(sku, exp, token, plat);
         }
      }
      return mgr;
   }

   /**
    * Passes the new DAO and the bundled book database resource to CurveFit.copyResource before the
    * DAO is handed out.
    */
   private static dictionary.BookDao createBookDao() {
      dictionary.BookDao dao = new dictionary.BookDao();
      app.view.util.CurveFit.copyResource(dao, app.resource.DatabaseFiles.bookDb);
      return dao;
   }

   /**
    * refreshAll runs before the DAO is returned, so callers never receive it before that call.
    */
   private static dictionary.EntryDao createEntryDao() {
      dictionary.EntryDao e = new dictionary.EntryDao();
      e.refreshAll();
      return e;
   }

   private static dictionary.LessonDao createLessonDao() {
      // The lesson database of the book picked by its key (LessonDao.lock); no key is set yet.
      return new dictionary.LessonDao();
   }

   private static app.billing.huawei.HwConsumableDeliver createHwConsumableDeliver() {
      app.billing.huawei.HwConsumableDeliver df =
            new app.billing.huawei.HwConsumableDeliver();
      return df;
   }

   private static app.billing.huawei.HwIapHelper createHwIapHelper() {
      app.billing.huawei.HwIapHelper df = new app.billing.huawei.HwIapHelper();
      return df;
   }

   /**
    * Same pattern as createBookDao, with the entryEnDb resource. The array only holds that one
    * path, and element 0 is passed on.
    */
   private static app.dictionary.db.EntryDao createDbEntryDao() {
      app.dictionary.db.EntryDao dao = new app.dictionary.db.EntryDao();
      app.resource.ResPath[] paths =
            new app.resource.ResPath[] {
               app.resource.DatabaseFiles.entryEnDb
            };
      app.view.util.CurveFit.copyResource(dao, paths[0]);
      return dao;
   }

   /**
    * Same pattern as createDbEntryDao, but with the entryExpDb resource.
    */
   private static sybedex.PyDatabaseSource createPyDatabaseSource() {
      sybedex.PyDatabaseSource s = new sybedex.PyDatabaseSource();
      app.resource.ResPath[] paths =
            new app.resource.ResPath[] {
               app.resource.DatabaseFiles.entryExpDb
            };
      app.view.util.CurveFit.copyResource(s, paths[0]);
      return s;
   }

   private static app.tasks.MainThreadHelper createMainThreadHelper() {
      return new app.tasks.MainThreadHelper();
   }

   /**
    * Creates the myCurPy table, keyed by text with a py column. Because of IF NOT EXISTS, a
    * provider built again over an existing database leaves the table and its rows as they are.
    */
   private static app.pinyin.DatabaseProvider createDatabaseProvider() {
      app.pinyin.DatabaseProvider p = new app.pinyin.DatabaseProvider();
      com.ou.android.network.SqlHelper.execute(p,
            "CREATE TABLE IF NOT EXISTS myCurPy(\n    text TEXT PRIMARY KEY NOT NULL,\n    py TEXT\n)",
            new Object[0]);
      return p;
   }

   /**
    * Creates the lesson, unit order, lesson order, favorite and memo tables in one local database;
    * myMemo also stores an image as a BLOB.
    */
   private static app.db.LocalDatabase createLocalDatabase() {
      app.db.LocalDatabase db = new app.db.LocalDatabase();
      String[] sql = {
         "CREATE TABLE IF NOT EXISTS \"myLesson\"(\n    \"unitId\" INTEGER,\n    \"unitName\" TEXT,\n    \"lessonId\" INTEGER PRIMARY KEY NOT NULL,\n    \"lessonName\" TEXT,\n    \"text\" TEXT\n)",
         "CREATE TABLE IF NOT EXISTS \"UnitOrder\"(\n    \"unitId\" INTEGER PRIMARY KEY NOT NULL,\n    \"unitOrder\" INTEGER\n)",
         "CREATE TABLE IF NOT EXISTS \"LessonOrder\"(\n    \"lessonId\" INTEGER PRIMARY KEY NOT NULL,\n    \"lessonOrder\" INTEGER\n)",
         "CREATE TABLE IF NOT EXISTS \"myFavorite\"(\n    \"text\" TEXT PRIMARY KEY NOT NULL,\n    \"level\" INTEGER\n)",
         "CREATE TABLE IF NOT EXISTS \"myMemo\"(\n    \"text\" TEXT PRIMARY KEY NOT NULL,\n    \"beizhu\" TEXT,\n    \"image\" BLOB\n)"
      };
      // The statements run in array order with no bind arguments. Each is guarded by IF NOT EXISTS
      // and none refers to another table, so their order is free and a repeat run changes nothing.
      for (String s : sql) {
         com.ou.android.network.SqlHelper.execute(db, s, new Object[0]);
      }
      return db;
   }

   /**
    * Creates the four plan tables. Only wcPlan has a primary key, so wcPiece, wcBox and wcLearn
    * accept duplicate rows.
    */
   private static app.db2.DbConfig createDbConfig() {
      app.db2.DbConfig db = new app.db2.DbConfig();
      String[] sql = {
         "CREATE TABLE IF NOT EXISTS \"wcPlan\"(\"wcplanId\" INTEGER PRIMARY KEY NOT NULL, \"wcplanName\" TEXT, \"wcbookId\" INTEGER, \"wccountPerDay\" TEXT, \"wcstartDate\" TIMESTAMP, \"wcdistances\" TEXT )",
         "CREATE TABLE IF NOT EXISTS \"wcPiece\"(\"wcplanId\" INTEGER, \"wcpieceNo\" INTEGER, \"wctext\" INTEGER )",
         "CREATE TABLE IF NOT EXISTS \"wcBox\"(\"wcplanId\" INTEGER, \"wcnum\" INTEGER, \"wcdistance\" INTEGER, \"wcpieceNo\" INTEGER )",
         "CREATE TABLE IF NOT EXISTS \"wcLearn\"(\"wcplanId\" INTEGER, \"wcbookId\" INTEGER, \"wcnum\" INTEGER, \"wcdistance\" INTEGER, \"wcpieceNo\" INTEGER, \"wctext\" INTEGER, \"wclearnDate\" TIMESTAMP )"
      };
      for (String s : sql) {
         com.ou.android.network.SqlHelper.execute(db, s, new Object[0]);
      }
      return db;
   }

   private static app.edgetoedge.PermissionRequester createPermissionRequester() {
      return new app.edgetoedge.PermissionRequester();
   }

   private static app.edgetoedge.CallbackRegistry createCallbackRegistry() {
      return new app.edgetoedge.CallbackRegistry();
   }

   /**
    * Returns a ContextHolder whose appContext is the application context from AppHelper, unlike
    * the bare ContextHolder made for id 19.
    */
   private static app.edgetoedge.ContextHolder createVibrationHelper() {
      app.edgetoedge.ContextHolder helper = new app.edgetoedge.ContextHolder();
      android.content.Context c = com.ou.wc.app.ate.TEApplication.appContext;
      helper.appContext = app.util2.AppHelper.getAppContext();
      return helper;
   }

   private static app.login.LoginManager createLoginManager() {
      return new app.login.LoginManager();
   }

   /**
    * Creates the WeChat API handle, registers the app id with it, and registers a receiver for the
    * ACTION_REFRESH_WXAPP broadcast that holds this manager.
    */
   private static app.wxapi.WxLoginManager createWxLoginManager() {
      app.wxapi.WxLoginManager m = new app.wxapi.WxLoginManager();
      android.content.Context c = com.ou.wc.app.ate.TEApplication.appContext;
      android.content.Context ctx = app.util2.AppHelper.getAppContext();
      com.tencent.mm.opensdk.openapi.IWXAPI api =
            com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(ctx, "YOUR_WECHAT_APP_ID", true);
      m.api = api;
      m.getApi().registerApp("YOUR_WECHAT_APP_ID");
      int sdk = android.os.Build.VERSION.SDK_INT;
      // Below API 26 the receiver is built with mode 0 and registered directly on the application
      // context. From API 26 on it is built with mode 1 and registered through ReceiverCompat.
      // Both listen for the same action.
      if (sdk < 26) {
         android.content.BroadcastReceiver receiver =
               new app.wxapi.RegisterAppReceiver(0, m);
         android.content.IntentFilter f =
               new android.content.IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
         app.util2.AppHelper.getAppContext().registerReceiver(receiver, f);
      } else {
         android.content.BroadcastReceiver receiver =
               new app.wxapi.RegisterAppReceiver(1, m);
         android.content.IntentFilter f =
               new android.content.IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
         app.compat.ReceiverCompat.registerReceiver(app.util2.AppHelper.getAppContext(), receiver, f);
      }
      return m;
   }

   private static app.session.SessionStore createSessionStore() {
      return new app.session.SessionStore();
   }

   /**
    * resetIfNewDay is called once before the manager is handed out, so that check runs before any
    * caller uses it.
    */
   private static app.daily.DailyCountManager createDailyCountManager() {
      app.daily.DailyCountManager dcm = new app.daily.DailyCountManager();
      dcm.resetIfNewDay();
      return dcm;
   }

   private static app.daily.FeatureGate createFeatureGate() {
      return new app.daily.FeatureGate();
   }

   private static payment.PaymentStateHolder createPaymentStateHolder() {
      return new payment.PaymentStateHolder();
   }

   /**
    * Sets built-in defaults first (landscape paper, box size 88, frame shown, frame color from a
    * color resource), then lets saved PrintCfgSettings values override them.
    */
   private static app.print.PrintConfigStore createPrintConfigStore() {
      app.print.PrintConfigStore store = new app.print.PrintConfigStore();
      store.landscape = true;
      store.boxSize = 88.0F;
      store.frameShow = true;
      android.content.Context ctx = com.ou.wc.app.ate.TEApplication.appContext;
      store.frameColor = app.color.ColorResolver.getColor(2131034308, null);
      android.content.Context ctx2 = app.util2.AppHelper.getAppContext();
      android.content.SharedPreferences sp =
            ctx2.getSharedPreferences("PrintCfgSettings", 0);
      // Each saved key overrides only its own field. For example, if only boxSizeAmount=60 is
      // saved, boxSize becomes 60.0 while landscape, frameShow and frameColor keep the defaults
      // set above.
      if (sp != null) {
         store.landscape =
               sp.getBoolean("boxPaperLandscape", store.landscape);
         store.boxSize =
               sp.getFloat("boxSizeAmount", store.boxSize);
         store.frameShow =
               sp.getBoolean("boxFrameShow", store.frameShow);
         store.frameColor =
               sp.getInt("boxFrameColor", store.frameColor);
      }
      return store;
   }

   private static app.legal.PrivacyAgreement createPrivacyAgreement() {
      return new app.legal.PrivacyAgreement();
   }
}
