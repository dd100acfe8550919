package com.ou.wc;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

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
    }

    /** Back up, confirmed: the user's data, zipped, lands in the cloud store and the server records where. */
    @Test
    public void backUpStoresTheDataAndItsRecord() throws Exception {
        Activity main = signedIn("gus@example.com", "gus-pass");
        int userId = util.AppUtils.getUserManager().userId;
        SharedJoinsTest.tapSetting(main, SettingItem.DataBackup);
        StartScreens.find(StartScreens.shownDialog().getWindow().getDecorView(), app.getString(android.R.string.ok)).performClick();
        StartScreens.idleUntil(() -> app.getString(R.string.backup_succeeded).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(app.getString(R.string.backup_succeeded), ShadowToast.getTextOfLatestToast());
        String key = "app_upload/userData_whitecard/" + userId + ".zip";
        File stored = new File(store.getRoot(), cloud.BucketConfig.bucketName + "/" + key);
        assertTrue(stored.getPath(), stored.length() > 0);
        String record = new String(new URL(ServerUrl.resolve("app/user_data?user_id=" + userId)).openStream().readAllBytes());
        assertTrue(record, record.contains(key));
    }

    /** A user the server knows, logged in through the Settings tab's login link; back on the main screen. */
    private Activity signedIn(String email, String password) throws Exception {
        new URL(ServerUrl.resolve("app/login/signup?email=" + email + "&user_name=Gus&password=" + password)).openStream().close();
        org.robolectric.android.controller.ActivityController<? extends Activity> main = StartScreens.startToMain();
        SettingsPagesTest.settingsTab(main.get()).getChildAt(0).findViewById(R.id.btn_bind).performClick();
        Activity login = StartScreens.open(shadowOf(main.get()).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.login_edt_email)).setText(email);
        ((EditText) login.findViewById(R.id.login_edt_pwd)).setText(password);
        login.findViewById(R.id.login_btn_login).performClick();
        StartScreens.idleUntil(() -> util.AppUtils.getUserManager().userId != null);
        main.pause().stop().restart().resume();
        return main.get();
    }
}
