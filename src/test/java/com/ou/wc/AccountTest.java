package com.ou.wc;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.ou.android.network.ServerUrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account's jobs from the Settings tab against the server stand-in: login, sign-up, reset. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences users = app.getSharedPreferences("UserInfos", 0);

    @Before
    public void setUp() throws Exception {
        ShadowStatFs.registerStats(app.getFilesDir(), 100000, 50000, 50000);
        System.setProperty(ServerUrl.PROPERTY, AppServer.start());
    }

    /** The Settings tab's list on the main screen. */
    private static ListView settings(Activity main) throws Exception {
        StartScreens.tab(main, 4);
        ViewGroup page = main.findViewById(R.id.fragment_container);
        while (!(page instanceof ListView)) {
            View shown = null;
            for (int i = 0; i < page.getChildCount(); i++) {
                shown = page.getChildAt(i).getVisibility() == View.VISIBLE ? page.getChildAt(i) : shown;
            }
            page = (ViewGroup) shown;
        }
        return (ListView) page;
    }

    /** The login screen, opened by the Settings tab's login link. */
    private static Activity login(Activity main) throws Exception {
        settings(main).getChildAt(0).findViewById(R.id.btn_bind).performClick();
        Activity login = StartScreens.open(shadowOf(main).getNextStartedActivity());
        StartScreens.idleUntil(() -> false);
        return login;
    }

    private static void fill(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static void tap(View root, int id) throws Exception {
        root.findViewById(id).performClick();
        StartScreens.idleUntil(() -> false);
    }

    private static void logIn(View root, String email, String password) throws Exception {
        fill(root, R.id.login_edt_email, email);
        fill(root, R.id.login_edt_pwd, password);
        tap(root, R.id.login_btn_login);
    }

    /** An empty form and a wrong password show the app's messages; a sign-up needs the agreement, then logs in. */
    @Test
    public void signUpThenLogIn() throws Exception {
        Activity login = login(StartScreens.mainScreen());
        View root = login.getWindow().getDecorView();
        tap(root, R.id.login_btn_login);
        assertEquals(app.getString(2131886670), ShadowToast.getTextOfLatestToast());

        tap(root, R.id.login_btn_signup);
        fill(root, R.id.edt_email, "bo@example.com");
        fill(root, R.id.edt_user_name, "Bo");
        fill(root, R.id.edt_code, "secret1");
        fill(root, R.id.edt_pwd, "secret1");
        tap(root, R.id.btn_sign_up);
        assertEquals(app.getString(2131886743), ShadowToast.getTextOfLatestToast());
        View agree = root.findViewById(R.id.btn_agree);
        ((ViewGroup) agree).getChildAt(0).performClick();
        assertTrue(agree.isSelected());
        tap(root, R.id.btn_sign_up);
        StartScreens.idleUntil(() -> root.findViewById(R.id.login_btn_login) != null);

        logIn(root, "bo@example.com", "wrong-pass");
        StartScreens.idleUntil(() -> "Wrong e-mail or password.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(users.contains("UseInfo_UserId"));
        logIn(root, "bo@example.com", "secret1");
        StartScreens.idleUntil(() -> users.contains("UseInfo_UserId"));
        assertEquals("Bo", users.getString("UseInfo_UserName", null));
        assertTrue(login.isFinishing());
    }

    /** Forgot password: the code goes to the e-mail, the reset form takes it and the new password logs in. */
    @Test
    public void resetPasswordThenLogIn() throws Exception {
        signUp("cy@example.com", "Cy", "old-pass");
        Activity login = login(StartScreens.mainScreen());
        View root = login.getWindow().getDecorView();
        tap(root, R.id.login_btn_forgot);
        fill(root, R.id.edt_email, "cy@example.com");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            tap(root, R.id.btn_send);
            StartScreens.idleUntil(() -> root.findViewById(R.id.btn_reset) != null);
        } finally {
            System.setOut(stdout);
        }
        Matcher code = Pattern.compile("safe code for cy@example.com: (\\d+)").matcher(out.toString());
        assertTrue(out.toString(), code.find());
        fill(root, R.id.edt_code, code.group(1));
        fill(root, R.id.edt_pwd, "new-pass");
        fill(root, R.id.edt_re_pwd, "new-pass");
        tap(root, R.id.btn_reset);
        StartScreens.idleUntil(() -> root.findViewById(R.id.btn_reset) == null);
        tap(root, R.id.btn_back);
        logIn(root, "cy@example.com", "new-pass");
        StartScreens.idleUntil(() -> users.contains("UseInfo_UserId"));
        assertEquals("Cy", users.getString("UseInfo_UserName", null));
    }

    /** A user the server knows, signed up as the sign-up form does. */
    private static void signUp(String email, String name, String password) throws Exception {
        new java.net.URL(ServerUrl.resolve("app/login/signup?email=" + email + "&user_name=" + name + "&password="
                + password)).openStream().close();
    }
}
