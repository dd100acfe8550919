package com.ou.wc;

import android.app.Application;
import android.content.SharedPreferences;

import app.daily.FeatureGate;
import com.ou.android.network.ServerUrl;
import com.ou.wc.managers.user.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The start syncs with the server: a saved user whose order was paid (on the server stand-in) is a
 * member once the program has started, and the server's settings are fetched and saved.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberSyncTest {

    @Test
    public void startFetchesSavedUsersSubscriptionAndServerSettings() throws Exception {
        Application app = savePaidMember();

        StartScreens.mainScreen();
        SharedPreferences settings = app.getSharedPreferences("S_AppCfg_Manager_pref", 0);
        StartScreens.idleUntil(() -> FeatureGate.isVip() && settings.contains("N_P_maxBookCount"));
        assertTrue(UserManager.lazyInstance.getValue().isMember());
        assertEquals(2, settings.getInt("N_P_maxBookCount", -1));
        assertEquals(0, settings.getInt("App_Is_Free", -1));
    }

    /** A saved user (signed in before) whose order the server stand-in has been told is paid. */
    static Application savePaidMember() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowStatFs.registerStats(app.getFilesDir(), 100000, 50000, 50000);
        System.setProperty(ServerUrl.PROPERTY, AppServer.start());
        get("app/login/signup?email=dee@example.com&user_name=Dee&password=pass-word");
        Matcher order = Pattern.compile("\"order_id\":\"(\\w+)\"").matcher(
                get("shop/order/purchase?user_id=1&sku=com.ou.tools.baika.member1&pay_type=wechat&trade_type=NATIVE"));
        assertTrue(order.find());
        AppServer.markPaid(order.group(1));
        app.getSharedPreferences("UserInfos", 0).edit().putInt("UseInfo_UserId", 1)
                .putString("UseInfo_UserName", "Dee").putString("UseInfo_LoginType", "email").commit();
        return app;
    }

    private static String get(String path) throws Exception {
        try (InputStream in = new URL(ServerUrl.resolve(path)).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
