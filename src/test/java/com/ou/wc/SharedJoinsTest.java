package com.ou.wc;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import app.support.util.AppUtils;
import app.settings2.RowItem;
import app.settings2.SettingItem;
import app.util2.AppHelper;

import com.ou.android.network.ServerUrl;
import com.ou.wc.root.RootActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Joins the program's jobs share, each reached from the start: launcher, consent Agree, main screen. */
@RunWith(RobolectricTestRunner.class)
public class SharedJoinsTest {

    private HttpServer server;
    private static org.robolectric.android.controller.ActivityController<RootActivity> main;
    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void freeSpace() {
        ShadowStatFs.registerStats(context.getFilesDir(), 100000, 50000, 50000);
    }

    /** Opens the launcher, agrees to the consent and returns the main screen. */
    @SuppressWarnings("unchecked")
    static Activity mainScreen() throws Exception {
        main = (org.robolectric.android.controller.ActivityController<RootActivity>) StartScreens.startToMain();
        return main.get();
    }

    /** The user leaves the main screen for another one and comes back when that one finishes. */
    private void comeBack() throws Exception {
        main.pause().stop().restart().resume();
        StartScreens.idleUntil(() -> false);
    }

    /** Taps the tab at index on the main screen's tab bar and returns the page it shows. */
    static View tab(Activity main, int index) throws Exception {
        ((ViewGroup) main.findViewById(R.id.tab_bar)).getChildAt(index).performClick();
        StartScreens.idleUntil(() -> false);
        ViewGroup container = main.findViewById(R.id.fragment_container);
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i).getVisibility() == View.VISIBLE) {
                return container.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the Settings tab, then the row of the item. */
    static void tapSetting(Activity main, SettingItem item) throws Exception {
        ListView settings = (ListView) tab(main, 4);
        int row = 0;
        while (!(settings.getAdapter().getItem(row) instanceof RowItem) || ((RowItem) settings.getAdapter().getItem(row)).row != item) {
            row++;
        }
        settings.performItemClick(settings.getAdapter().getView(row, null, settings), row, row);
        StartScreens.idleUntil(() -> false);
    }

    @Test
    public void settingsTabListsItsRows() throws Exception {
        View page = tab(mainScreen(), 4);
        assertTrue(page instanceof ListView);
        assertTrue(((ListView) page).getAdapter().getCount() > 3);
    }

    /** A card shown on the card screen saves the review plan (the app's lazy system store, read as lazy.Lazy). */
    @Test
    public void shownCardSavesThePlan() throws Exception {
        Activity main = mainScreen();
        AppUtils.Companion.openCards(main, new java.util.ArrayList<>(java.util.Arrays.asList("你好", "学习")), 0, null);
        Activity cards = StartScreens.open(shadowOf(main).getNextStartedActivity());
        android.database.sqlite.SQLiteDatabase store = AppHelper.getSystemStore().openDatabase();
        StartScreens.idleUntil(() -> count(store, "wcPiece") > 0);
        assertTrue(cards.findViewById(R.id.pager) != null);
        assertTrue(count(store, "wcPiece") > 0);
    }

    /** Clear cache on the Settings tab asks first: title, message and OK in their places; OK runs the clearing. */
    @Test
    public void confirmDialogOkRunsItsAction() throws Exception {
        tapSetting(mainScreen(), SettingItem.ClearCache);
        android.app.Dialog dialog = StartScreens.shownDialog();
        java.util.List<String> texts = StartScreens.texts(dialog.getWindow().getDecorView());
        assertEquals(java.util.Arrays.asList(context.getString(2131886599), context.getString(2131886605),
                context.getString(R.string.dialog_cancel), context.getString(android.R.string.ok)), texts);
        StartScreens.find(dialog.getWindow().getDecorView(), context.getString(android.R.string.ok)).performClick();
        StartScreens.idleUntil(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals(context.getString(2131886620), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Feedback (Settings, About) of a signed-in user: the typed text and the user reach the server as request fields. */
    @Test
    public void feedbackPostCarriesItsFields() throws Exception {
        List<String> requests = serve();
        try {
            Activity main = mainScreen();
            signIn(main);
            tapSetting(main, SettingItem.Advice);
            Activity advice = StartScreens.open(shadowOf(main).getNextStartedActivity());
            ((EditText) advice.findViewById(R.id.etContent)).setText("Cards too small");
            advice.findViewById(R.id.btnSubmit).performClick();
            StartScreens.idleUntil(() -> requests.toString().contains("/feedback/"));
            String sent = requests.stream().filter(r -> r.contains("/feedback/")).findFirst().orElse("");
            assertTrue(requests.toString(), sent.contains("content=Cards too small") && sent.contains("user_id=42&"));
        } finally {
            server.stop(0);
            System.clearProperty(ServerUrl.PROPERTY);
        }
    }

    /** A server on this machine that takes every request (path, query and form body) and accepts the login of user 42. */
    private List<String> serve() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
            requests.add(URLDecoder.decode(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getRawQuery() + "&" + body, "UTF-8"));
            byte[] answer = ("{\"code\":1,\"msg\":\"ok\",\"data\":[{\"user_id\":42,\"user_name\":\"Ann\","
                    + "\"email\":\"ann@example.com\",\"login_identifier\":\"ann@example.com\"}]}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        System.setProperty(ServerUrl.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return requests;
    }

    /** Logs in as the user would: the Settings tab's login link, then the e-mail form. */
    private void signIn(Activity main) throws Exception {
        ListView settings = (ListView) tab(main, 4);
        settings.getChildAt(0).findViewById(2131296438).performClick();
        Activity login = StartScreens.open(shadowOf(main).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.login_edt_email)).setText("ann@example.com");
        ((EditText) login.findViewById(R.id.login_edt_pwd)).setText("right-pass");
        login.findViewById(R.id.login_btn_login).performClick();
        StartScreens.idleUntil(login::isFinishing);
        assertTrue(login.isFinishing());
        comeBack();
    }

    /** Each tab's page fits its label: Create lists the user's own units, More is the review plan page. */
    @Test
    public void tabPagesFitTheirLabels() throws Exception {
        Activity root = mainScreen();
        assertTrue(tab(root, 2) != null);
        assertTrue(fragmentAt(root, 2) instanceof unitlist.UnitListFragment);
        assertTrue(tab(root, 3) != null);
        assertTrue(fragmentAt(root, 3) instanceof study.StudyFragment);
    }

    /** The fragment the shown page belongs to. */
    private static Object fragmentAt(Activity root, int index) {
        return ((RootActivity) root).mainAdapter.fragments.get(index);
    }

    /** The card screen's bar shows its menu; Shuffle there opens the card set screen. */
    @Test
    public void cardScreenBarShowsItsMenu() throws Exception {
        Activity root = mainScreen();
        AppUtils.Companion.openCards(root, new java.util.ArrayList<>(java.util.Arrays.asList("你好", "学习")), 0, null);
        Activity cards = StartScreens.open(shadowOf(root).getNextStartedActivity());
        StartScreens.idleUntil(() -> false);
        android.widget.Toolbar bar = cards.findViewById(R.id.toolbar);
        assertTrue(bar.isShown() && bar.getMenu().findItem(R.id.shuffle).isVisible());
        assertTrue(shadowOf(cards).clickMenuItem(R.id.shuffle));
        assertEquals(com.ou.wc.root.card.cards.cardset.CardSetActivity.class.getName(), shadowOf(cards).getNextStartedActivity().getComponent().getClassName());
    }

    /** A login is seen at once by the Settings tab: its user row opens the profile, not the login. */
    @Test
    public void loginIsSeenBySettingsTab() throws Exception {
        serve();
        try {
            Activity root = mainScreen();
            signIn(root);
            assertEquals(com.ou.wc.root.login.profile.ProfileActivity.class.getName(), tapUserRow(root));
        } finally {
            server.stop(0);
            System.clearProperty(ServerUrl.PROPERTY);
        }
    }

    /** Taps the user row at the top of the Settings tab; the class of the screen it opens. */
    static String tapUserRow(Activity root) throws Exception {
        ListView settings = (ListView) tab(root, 4);
        settings.getChildAt(0).findViewById(2131296864).performClick();
        return shadowOf(root).getNextStartedActivity().getComponent().getClassName();
    }

    private static long count(android.database.sqlite.SQLiteDatabase db, String table) {
        return android.database.DatabaseUtils.queryNumEntries(db, table);
    }
}
