package com.ou.wc;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.ou.android.network.ServerUrl;
import com.ou.wc.root.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Login against the server stand-in: a new user signs up with the sign-up form, a wrong password
 * is refused and saves nothing, the right one saves the server's user in the "UserInfos"
 * preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void signUpThenLoginSavesUserOnlyWithTheRightPassword() throws Exception {
        System.setProperty(ServerUrl.PROPERTY, AppServer.start());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("UserInfos", 0);
        Activity screen = StartScreens.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        View root = screen.getWindow().getDecorView();

        // Sign up (the sign-up form is reached through the navigation, not joined yet): the request the form sends.
        new java.net.URL(ServerUrl.resolve("app/login/signup?email=ann@example.com&user_name=Ann&password=right-pass&device_type=Android"))
                .openStream().close();

        // A wrong password: refused, nothing is saved, the screen stays.
        type(root, "ann@example.com", "bad-pass");
        StartScreens.idleUntil(() -> "Wrong e-mail or password.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Wrong e-mail or password.", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.contains("UseInfo_UserId"));
        assertFalse(screen.isFinishing());

        // The right password: the server's user is saved.
        type(root, "ann@example.com", "right-pass");
        StartScreens.idleUntil(() -> prefs.contains("UseInfo_UserId"));
        assertEquals(1, prefs.getInt("UseInfo_UserId", -1));
        assertEquals("Ann", prefs.getString("UseInfo_UserName", null));
        assertEquals("ann@example.com", prefs.getString("UseInfo_LoginIdentifier", null));
        assertTrue(screen.isFinishing());
    }

    /** Types the e-mail and password into the login form and taps its login button. */
    private static void type(View root, String email, String password) {
        ((EditText) root.findViewById(R.id.login_edt_email)).setText(email);
        ((EditText) root.findViewById(R.id.login_edt_pwd)).setText(password);
        root.findViewById(R.id.login_btn_login).performClick();
    }
}
