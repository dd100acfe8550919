package com.ou.wc;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;

import androidx.activity.result.b_2;

import app.db.LocalDatabase;
import app.files.DialogViewAccess;
import app.settings2.SettingItem;

import com.ou.android.network.ServerUrl;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cloud backup and restore from the Settings tab, against the server and cloud-store stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class CloudBackupTest {

    @Rule
    public final TemporaryFolder store = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        ShadowStatFs.registerStats(app.getFilesDir(), 100000, 50000, 50000);
        System.setProperty(ServerUrl.PROPERTY, AppServer.start());
        System.setProperty("cos.local.dir", store.getRoot().getPath());
        // A new process has no user: the one an earlier test signed in stays in the app's statics.
        com.android.billingclient.api.G_2.u().userId = null;
    }

    /**
     * Back up, confirmed: the user's data, zipped, lands in the cloud store and the server records where; the memos
     * cleared, Restore, confirmed, brings them back.
     */
    @Test
    public void backUpThenRestore() throws Exception {
        Activity main = signedIn("gus@example.com", "gus-pass");
        LocalDatabase userStore = b_2.w();
        int memos = userStore.queryMemos().size();
        assertTrue(memos > 0);
        int userId = util.AppUtils.getUserManager().userId;
        confirm(main, SettingItem.DataBackup, app.getString(R.string.backup_succeeded));
        String key = "app_upload/userData_whitecard/" + userId + ".zip";
        File stored = new File(store.getRoot(), cloud.BucketConfig.bucketName + "/" + key);
        assertTrue(stored.getPath(), stored.length() > 0);
        String record = new String(new URL(ServerUrl.resolve("app/user_data?user_id=" + userId)).openStream().readAllBytes());
        assertTrue(record, record.contains(key));

        SQLiteDatabase data = userStore.openDatabase();
        data.execSQL("DELETE FROM myMemo");
        data.close();
        assertEquals(0, userStore.queryMemos().size());
        confirm(main, SettingItem.DataRestore, app.getString(R.string.restore_succeeded));
        assertEquals(memos, userStore.queryMemos().size());
    }

    /** A backup the cloud store lost: Restore fails with its message and the data stay as they are. */
    @Test
    public void failedRestoreKeepsTheData() throws Exception {
        Activity main = signedIn("hal@example.com", "hal-pass");
        int memos = b_2.w().queryMemos().size();
        confirm(main, SettingItem.DataBackup, app.getString(R.string.backup_succeeded));
        File[] buckets = store.getRoot().listFiles();
        assertTrue(DialogViewAccess.deleteDir(buckets[0].getPath()));
        confirm(main, SettingItem.DataRestore, app.getString(R.string.restore_failed));
        assertEquals(memos, b_2.w().queryMemos().size());
    }

    /** Taps the Settings tab's item, then OK in its confirm dialog; waits for the message that starts so. */
    private void confirm(Activity main, SettingItem item, String message) throws Exception {
        SharedJoinsTest.tapSetting(main, item);
        StartScreens.find(StartScreens.shownDialog().getWindow().getDecorView(), app.getString(android.R.string.ok)).performClick();
        StartScreens.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(message));
        assertTrue(ShadowToast.getTextOfLatestToast(), String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(message));
    }

    /** A user the server knows, logged in through the Settings tab's header row; back on the main screen. */
    private Activity signedIn(String email, String password) throws Exception {
        new URL(ServerUrl.resolve("app/login/signup?email=" + email + "&user_name=Gus&password=" + password)).openStream().close();
        org.robolectric.android.controller.ActivityController<? extends Activity> main = StartScreens.startToMain();
        SettingsPagesTest.settingsTab(main.get()).getChildAt(0).findViewById(R.id.rl_profile).performClick();
        Activity login = StartScreens.open(shadowOf(main.get()).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.login_edt_email)).setText(email);
        ((EditText) login.findViewById(R.id.login_edt_pwd)).setText(password);
        login.findViewById(R.id.login_btn_login).performClick();
        StartScreens.idleUntil(() -> util.AppUtils.getUserManager().userId != null);
        main.pause().stop().restart().resume();
        StartScreens.awaitFirstRun();
        return main.get();
    }
}
