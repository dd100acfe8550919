/*
 * Drives the account screens end to end under Robolectric against a local server that
 * AppServer.start launches; setUp puts its address into the ServerUrl property before each test.
 * Each test reaches the login screen from the Settings tab's header, fills fields and taps buttons
 * by id, then waits with StartScreens.idleUntil for a toast, a view or a stored preference. The
 * UserInfos preferences are the state most assertions read: a stored UseInfo_UserId marks a
 * signed-in user. signUp and signedIn create and log in users through the server directly, so a
 * test can start from a known account, and received reads what the server kept as feedback.
 */
package com.ou.wc;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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

    /**
     * JUnit 4 builds a new instance for each test, so both fields are read again from the
     * application of that test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is Context.MODE_PRIVATE; the tests read UseInfo_UserId and UseInfo_UserName from this
     * file to tell whether a login stored the user.
     */
    private final SharedPreferences users = app.getSharedPreferences("UserInfos", 0);

    @Before
    public void setUp() throws Exception {
        // Gives the files directory 100000 blocks, with 50000 free and 50000 available, through
        // the StatFs shadow, so code that checks free space before writing sees room.
        ShadowStatFs.registerStats(app.getFilesDir(), 100000, 50000, 50000);
        // The server starts before each test, and its base address goes into the system property
        // that ServerUrl.resolve reads.
        System.setProperty(ServerUrl.PROPERTY, AppServer.start());
        // A new process has no user: the one an earlier test signed in stays in the app's statics.
        com.android.billingclient.api.G_2.u().userId = null;
    }

    /** The login screen, opened by the Settings tab's header row while signed out. */
    private static Activity login(Activity main) throws Exception {
        // The first child of the Settings tab list is its header row; while signed out, a click on
        // its profile area starts the login screen, which is taken from the intents the shadow
        // recorded.
        SettingsPagesTest.settingsTab(main).getChildAt(0).findViewById(R.id.rl_profile).performClick();
        Activity login = StartScreens.open(shadowOf(main).getNextStartedActivity());
        // A condition that is never met makes idleUntil run as long as it allows, so work queued
        // by the new screen is done before it is used.
        StartScreens.idleUntil(() -> false);
        return login;
    }

    /**
     * The id must name an EditText inside root, or the cast throws.
     */
    private static void fill(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Idling after the click lets a toast or a screen change caused by it show before the next
     * assertion.
     */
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
        // An empty form is refused with a toast whose text comes from the app's own resources.
        tap(root, R.id.login_btn_login);
        assertEquals(app.getString(2131886670), ShadowToast.getTextOfLatestToast());

        // The sign-up button switches this same screen to the sign-up form, so its fields are
        // found in the same decor view.
        tap(root, R.id.login_btn_signup);
        fill(root, R.id.edt_email, "bo@example.com");
        fill(root, R.id.edt_user_name, "Bo");
        fill(root, R.id.edt_code, "secret1");
        fill(root, R.id.edt_pwd, "secret1");
        tap(root, R.id.btn_sign_up);
        // A first sign-up without the agreement ticked is refused with a toast.
        assertEquals(app.getString(2131886743), ShadowToast.getTextOfLatestToast());
        // The agreement control is a group; its first child takes the click and the group becomes
        // selected.
        View agree = root.findViewById(R.id.btn_agree);
        ((ViewGroup) agree).getChildAt(0).performClick();
        assertTrue(agree.isSelected());
        tap(root, R.id.btn_sign_up);
        // A sign-up that succeeds brings the login form back, which the login button's return
        // shows.
        StartScreens.idleUntil(() -> root.findViewById(R.id.login_btn_login) != null);

        logIn(root, "bo@example.com", "wrong-pass");
        StartScreens.idleUntil(() -> "Wrong e-mail or password.".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password must store nothing in UserInfos.
        assertFalse(users.contains("UseInfo_UserId"));
        logIn(root, "bo@example.com", "secret1");
        // The right password stores the user's id and name, and the login screen finishes.
        StartScreens.idleUntil(() -> users.contains("UseInfo_UserId"));
        assertEquals("Bo", users.getString("UseInfo_UserName", null));
        assertTrue(login.isFinishing());
    }

    /** Forgot password: the code goes to the e-mail, the reset form takes it and the new password logs in. */
    @Test
    public void resetPasswordThenLogIn() throws Exception {
        // The account is made through the server's sign-up address, not the form, so this test
        // covers only the reset path.
        signUp("cy@example.com", "Cy", "old-pass");
        Activity login = login(StartScreens.mainScreen());
        View root = login.getWindow().getDecorView();
        tap(root, R.id.login_btn_forgot);
        fill(root, R.id.edt_email, "cy@example.com");
        // The server prints the reset code to standard output; it is captured only while the send
        // request runs, and the finally block puts System.out back, so a failure does not leave
        // later tests writing into the buffer.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            tap(root, R.id.btn_send);
            StartScreens.idleUntil(() -> root.findViewById(R.id.btn_reset) != null);
        } finally {
            System.setOut(stdout);
        }
        // The code is read back with a regex; the assertion message is the whole output, so a
        // missing line shows what was printed.
        Matcher code = Pattern.compile("safe code for cy@example.com: (\\d+)").matcher(out.toString());
        assertTrue(out.toString(), code.find());
        fill(root, R.id.edt_code, code.group(1));
        fill(root, R.id.edt_pwd, "new-pass");
        fill(root, R.id.edt_re_pwd, "new-pass");
        tap(root, R.id.btn_reset);
        // The reset form going away marks success; btn_back then returns to the login form for a
        // login with the new password.
        StartScreens.idleUntil(() -> root.findViewById(R.id.btn_reset) == null);
        tap(root, R.id.btn_back);
        logIn(root, "cy@example.com", "new-pass");
        StartScreens.idleUntil(() -> users.contains("UseInfo_UserId"));
        assertEquals("Cy", users.getString("UseInfo_UserName", null));
    }

    /** A user the server knows, signed up as the sign-up form does. */
    private static void signUp(String email, String name, String password) throws Exception {
        // The query is joined with no URL encoding, so the values passed must need none; opening
        // and closing the stream is enough to send the GET.
        new java.net.URL(ServerUrl.resolve("app/login/signup?email=" + email + "&user_name=" + name + "&password="
                + password)).openStream().close();
    }

    /** Each third-party button ends as its stand-in answers; WeChat without the app shows the QR screen, which polls until cancelled. */
    @Test
    public void thirdPartyButtonsShowTheirOutcome() throws Exception {
        Activity login = login(StartScreens.mainScreen());
        View root = login.getWindow().getDecorView();
        // This provider's sign-in is started for a result; answering it with RESULT_CANCELED must
        // end in the login failed toast.
        tap(root, R.id.login_btn_huawei);
        android.content.Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, new android.content.Intent());
        StartScreens.idleUntil(() -> false);
        assertEquals("login failed", ShadowToast.getTextOfLatestToast());
        // These two buttons end as canceled at once, with no screen started.
        tap(root, R.id.login_btn_qq);
        assertEquals("login canceled", ShadowToast.getTextOfLatestToast());
        tap(root, R.id.login_btn_facebook);
        assertEquals("login canceled", ShadowToast.getTextOfLatestToast());

        // This button opens a QR screen; the real sleep lets background polling run before the
        // check that the screen has not closed itself.
        tap(root, R.id.login_btn_wechat);
        Activity qr = StartScreens.open(shadowOf(login).getNextStartedActivity());
        Thread.sleep(1500);
        StartScreens.idleUntil(() -> false);
        assertFalse(qr.isFinishing());
        assertTrue(qr.findViewById(R.id.tv_qr_hint).isShown());
        // Back ends the polling and finishes the screen with a toast, and no user is stored.
        qr.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_BACK));
        StartScreens.idleUntil(qr::isFinishing);
        assertEquals(app.getString(2131886343), ShadowToast.getTextOfLatestToast());
        assertFalse(users.contains("UseInfo_UserId"));
    }

    /** A signed-up user logged in through the Settings tab, back on the main screen. */
    private Activity signedIn(String email, String name, String password) throws Exception {
        signUp(email, name, password);
        org.robolectric.android.controller.ActivityController<? extends Activity> main = StartScreens.startToMain();
        logIn(login(main.get()).getWindow().getDecorView(), email, password);
        StartScreens.idleUntil(() -> users.contains("UseInfo_UserId"));
        // Cycling the main screen through stop and restart brings it back to the foreground after
        // the login screen, as returning to it would.
        main.pause().stop().restart().resume();
        return main.get();
    }

    /** The account page: after a login the Settings tab's header shows the user and their backup record is loaded; Log out from the bar brings the sign-in hint back. */
    @Test
    public void accountPageShowsTheUserThenLogsOff() throws Exception {
        Activity main = signedIn("gus@example.com", "Gus", "gus-pass");
        // Stores a backup address for this user on the server, using the user id the login left in
        // the app's statics; the page must then load it.
        new java.net.URL(ServerUrl.resolve("whitecard/user_data/update?user_id=" + com.android.billingclient.api.G_2.u().userId
                + "&user_data_addr=backups/gus.zip")).openStream().close();
        // Index 4 of the main adapter's fragments is taken as the Settings page; the cast throws
        // if that order changes.
        app.settings2.SettingsFragment page = (app.settings2.SettingsFragment) ((com.ou.wc.root.RootActivity) main).mainAdapter.fragments.get(4);
        View header = SettingsPagesTest.settingsTab(main).getChildAt(0);
        StartScreens.idleUntil(() -> page.userData != null);
        assertEquals("backups/gus.zip", page.userData.userDataAddr);
        assertEquals("Gus", ((android.widget.TextView) header.findViewById(R.id.tv_name)).getText().toString());
        android.widget.Toolbar bar = main.findViewById(R.id.toolbar);
        // The bar must be shown and its item found by id must carry the title read from resources.
        assertTrue(bar.isShown() && app.getString(2131886726).contentEquals(bar.getMenu().findItem(2131296677).getTitle()));
        assertTrue(shadowOf(main).clickMenuItem(2131296677));
        // The dialog is confirmed by finding its button through its text.
        StartScreens.find(StartScreens.shownDialog().getWindow().getDecorView(), app.getString(2131886721)).performClick();
        StartScreens.idleUntil(() -> page.userData == null);
        assertFalse(users.contains("UseInfo_UserId"));
        // The header is fetched again, since the list may have rebound its row after the logout.
        header = SettingsPagesTest.settingsTab(main).getChildAt(0);
        assertEquals(app.getString(2131886680), ((android.widget.TextView) header.findViewById(R.id.tv_name)).getText().toString());
    }

    /** Signed in, the header offers Switch account, which opens the login screen; signed out, it is hidden. */
    @Test
    public void signedInHeaderOffersToSwitchAccount() throws Exception {
        Activity main = signedIn("hal@example.com", "Hal", "hal-pass");
        android.widget.TextView link = SettingsPagesTest.settingsTab(main).getChildAt(0).findViewById(R.id.btn_bind);
        assertEquals("Switch account", link.getText().toString());
        // Only the class of the started intent is checked; the login screen is not opened.
        StartScreens.tap(link);
        assertEquals(com.ou.wc.root.login.LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The profile shows the user; Delete account, confirmed, removes the account on the server and forgets the user. */
    @Test
    public void profileDeletesTheAccount() throws Exception {
        Activity main = signedIn("dee@example.com", "Dee", "dee-pass");
        // While signed in, the same header click opens the profile screen rather than the login
        // screen.
        SettingsPagesTest.settingsTab(main).getChildAt(0).findViewById(R.id.rl_profile).performClick();
        Activity profile = SettingsPagesTest.openFrom(main, com.ou.wc.root.login.profile.ProfileActivity.class);
        assertEquals("Dee", ((android.widget.TextView) profile.findViewById(R.id.tv_name)).getText().toString());
        tap(profile.getWindow().getDecorView(), R.id.btn_delete_account);
        StartScreens.find(StartScreens.shownDialog().getWindow().getDecorView(), app.getString(R.string.dialog_delete_account_text2)).performClick();
        StartScreens.idleUntil(() -> !users.contains("UseInfo_UserId"));
        assertEquals(app.getString(2131886690), ShadowToast.getTextOfLatestToast());
        assertTrue(profile.isFinishing());
        // A login with the deleted account's e-mail and password must answer with code 0 in its
        // JSON, which this test takes as the account being gone.
        String answer = new String(new java.net.URL(ServerUrl.resolve("app/login?email=dee@example.com&password=dee-pass")).openStream().readAllBytes());
        assertTrue(answer, answer.contains("\"code\":0"));
    }

    /** Feedback with a picture: the picture goes to the cloud store, the text with its fields to the server. */
    @Test
    public void feedbackWithAnImageReachesTheServer() throws Exception {
        Activity main = signedIn("eve@example.com", "Eve", "eve-pass");
        SettingsPagesTest.tap(SettingsPagesTest.settingsTab(main), app.getString(R.string.settings_advice));
        Activity advice = SettingsPagesTest.openFrom(main, com.ou.wc.root.setting.advice.AdviceActivity.class);
        // An 8 by 8 PNG written into the files directory becomes the picture the picker returns.
        java.io.File picture = new java.io.File(app.getFilesDir(), "shot.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(advice.getWindow().getDecorView(), R.id.ivImage);
        android.content.Intent pick = shadowOf(advice).getNextStartedActivityForResult().intent;
        // The image button starts a picker for a result; answering with RESULT_OK and the file's
        // Uri gives the screen its picture.
        shadowOf(advice).receiveResult(pick, Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(picture)));
        fill(advice.getWindow().getDecorView(), R.id.etContent, "Cards too small");
        tap(advice.getWindow().getDecorView(), R.id.btnSubmit);
        StartScreens.idleUntil(() -> "Thank you for your feedback.".equals(ShadowToast.getTextOfLatestToast()));
        String sent = received();
        // (?s) lets the dot match across lines, so the text and the BookName and AppVersion
        // fields, each followed by a non-blank value, may sit on any lines of what was sent.
        assertTrue(sent, sent.contains("Cards too small") && sent.matches("(?s).*BookName\\([^)]*\\): \\S.*AppVersion\\([^)]*\\): \\S.*"));
        // The picture's upload path, two digit groups joined by an underscore and ending in .jpg,
        // must appear in what was sent.
        assertTrue(sent, sent.matches("(?s).*app_upload/adviceData_whitecard/\\d+_\\d+\\.jpg.*"));
    }

    /** Reclaim (Settings, About us, Get back a book) sends its text with the version and the book to the server. */
    @Test
    public void reclaimReachesTheServer() throws Exception {
        Activity main = signedIn("fay@example.com", "Fay", "fay-pass");
        // About us is found by its visible text, the reclaim row in its list by a string resource.
        SettingsPagesTest.tap(SettingsPagesTest.settingsTab(main), "About us");
        Activity about = SettingsPagesTest.openFrom(main, com.ou.wc.root.setting.about.AboutActivity.class);
        SettingsPagesTest.tap(SettingsPagesTest.listIn(about.getWindow().getDecorView()), app.getString(R.string.retrieve_book));
        Activity reclaim = SettingsPagesTest.openFrom(about, com.ou.wc.root.setting.advice.ReclaimActivity.class);
        fill(reclaim.getWindow().getDecorView(), R.id.etContent, "Lost my book");
        tap(reclaim.getWindow().getDecorView(), R.id.btnSubmit);
        StartScreens.idleUntil(() -> "Thank you for your feedback.".equals(ShadowToast.getTextOfLatestToast()));
        String sent = received();
        // The fields must appear in this order: the text, appVer 1.0, the user name and a
        // non-blank bookName.
        assertTrue(sent, sent.matches("(?s).*Lost my book.*appVer: 1\\.0.*UserName: Fay.*bookName: \\S.*"));
    }

    /** What the server stand-in received as feedback. */
    private static String received() throws Exception {
        // The server keeps feedback in a private static field, read here by reflection; get(null)
        // works because it is static, and String.valueOf turns null into the text null.
        java.lang.reflect.Field feedback = AppServer.class.getDeclaredField("feedback");
        feedback.setAccessible(true);
        return String.valueOf(feedback.get(null));
    }
}
