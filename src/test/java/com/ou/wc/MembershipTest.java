package com.ou.wc;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.daily.FeatureGate;
import app.settings2.SettingItem;
import com.ou.android.network.ServerUrl;
import com.ou.wc.managers.user.UserManager;
import com.ou.wc.root.login.LoginActivity;
import com.ou.wc.root.setting.member.WxMemberActivity;
import com.ou.wc.root.setting.member.WxPayCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Membership from the start, against the server stand-in: the Settings tab's member row opens the
 * member screen the device calls for with the server's plans; Buy signed out asks to sign in; a
 * WeChat order shows its pay code and stays unpaid; once the order is paid (the test's own call on
 * the stand-in) the user is a member everywhere and restore finds the purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest {

    @Test
    public void memberRowPlansSignInOrderPaidAndRestore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowStatFs.registerStats(app.getFilesDir(), 100000, 50000, 50000);
        System.setProperty(ServerUrl.PROPERTY, AppServer.start());
        new java.net.URL(ServerUrl.resolve("app/login/signup?email=ann@example.com&user_name=Ann&password=pass-word"))
                .openStream().close();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);

        // The Settings tab's member row: the WeChat member screen (not a Huawei phone), the server's plans.
        Activity main = StartScreens.mainScreen();
        SharedJoinsTest.tapSetting(main, SettingItem.Member);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(WxMemberActivity.class.getName(), opened.getComponent().getClassName());
        WxMemberActivity screen = (WxMemberActivity) StartScreens.open(opened);
        View root = screen.getWindow().getDecorView();
        StartScreens.idleUntil(() -> StartScreens.find(root, "\u00a5180.00") != null);
        List<String> shown = StartScreens.texts(root);
        assertTrue(shown.toString(), shown.containsAll(List.of("1 month", "\u00a530.00", "1 year", "\u00a5180.00")));

        // Buy while signed out: the sign-in message and the login screen; the login signs the user in.
        screen.binding.btnSubmit.performClick();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        StartScreens.idleUntil(() -> app.getString(0x7f120293).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(app.getString(0x7f120293), ShadowToast.getTextOfLatestToast());
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        View form = StartScreens.open(login).getWindow().getDecorView();
        ((EditText) form.findViewById(R.id.login_edt_email)).setText("ann@example.com");
        ((EditText) form.findViewById(R.id.login_edt_pwd)).setText("pass-word");
        form.findViewById(R.id.login_btn_login).performClick();
        StartScreens.idleUntil(() -> UserManager.lazyInstance.getValue().userId != null || com.android.billingclient.api.G_2.u().userId != null);

        // The WeChat order: its pay code, and it stays unpaid.
        screen.binding.btnSubmit.performClick();
        ((Button) screen.paySlideView.binding.firstButton).performClick();
        StartScreens.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent payCode = shadowOf(screen).getNextStartedActivity();
        assertEquals(WxPayCodeActivity.class.getName(), payCode.getComponent().getClassName());
        String url = payCode.getStringExtra("KEY_QR_CODE_URL");
        assertTrue(url, url.startsWith("weixin://wxpay/bizpayurl?pr="));
        StartScreens.open(payCode);
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        StartScreens.idleUntil(() -> false);
        assertFalse(FeatureGate.isVip());
        assertFalse(UserManager.lazyInstance.getValue().isMember());

        // Paid (the test's own call): the pay-code screen's next poll makes the user a member.
        AppServer.markPaid(payCode.getStringExtra("KEY_ORDER_NUMBER"));
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        StartScreens.idleUntil(() -> FeatureGate.isVip());
        assertTrue(FeatureGate.isVip());
        assertTrue(UserManager.lazyInstance.getValue().isMember());

        // Restore finds the paid order.
        screen.binding.btnRestore.performClick();
        StartScreens.idleUntil(() -> app.getString(0x7f120155).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(app.getString(0x7f120155), ShadowToast.getTextOfLatestToast());
    }
}
