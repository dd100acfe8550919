/*
 * Covers the About part of the Settings tab: about us with the version and legal pages, more apps,
 * share and rate. Before each test, the app starts to the main screen and the test finds the
 * Settings tab's list. The static helpers find a page's ListView, tap a row by its text, read all
 * row texts and open the screen a tap started; ReminderSwitchTest also uses startMain and
 * settingsTab. Each tap is checked by the intent it starts, and openFrom turns that intent into a
 * running screen.
 */
package com.ou.wc;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.ou.wc.root.setting.MoreAppsActivity;
import com.ou.wc.root.setting.WebLinkActivity;
import com.ou.wc.root.setting.about.AboutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Settings tab's About section: about us, the legal pages, more apps, share and rate. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {

    /**
     * These fields are set again before each test, so no screen carries over from an earlier test.
     */
    private Application app;
    private Activity main;
    private ListView settings;

    @Before
    public void startAndOpenSettingsTab() throws Exception {
        app = RuntimeEnvironment.getApplication();
        main = startMain(app);
        settings = settingsTab(main);
    }

    /** The main screen from the start, with the free storage the host does not report. */
    static Activity startMain(Application app) throws Exception {
        // Registered before the start, so the first screens already see this free space.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 50000, 50000);
        return StartScreens.startToMain().get();
    }

    /** Taps the Settings tab; its page's list. */
    static ListView settingsTab(Activity main) throws Exception {
        StartScreens.tab(main, 4);
        ViewGroup pages = main.findViewById(R.id.fragment_container);
        // The visible child of fragment_container is the shown page; the method returns that
        // page's first ListView, or null when no child is visible.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getVisibility() == View.VISIBLE) {
                return listIn(pages.getChildAt(i));
            }
        }
        return null;
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensTheLegalPages() throws Exception {
        // rowTexts reads every adapter row, including rows scrolled off the screen.
        assertTrue(rowTexts(settings).toString(), rowTexts(settings).contains("Version 1.0"));
        tap(settings, "About us");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
        // The controller is kept so the About screen's lifecycle can be driven after the terms
        // page.
        ActivityController<? extends Activity> aboutScreen = StartScreens.control(next);
        Activity about = aboutScreen.get();
        ListView rows = listIn(about.getWindow().getDecorView());
        assertTrue(rowTexts(rows).containsAll(java.util.List.of("Terms of service", "Privacy policy", "Contact us")));

        tap(rows, "Terms of service");
        Activity terms = openFrom(about, WebLinkActivity.class);
        assertEquals("Terms of service", ((WebLinkActivity) terms).getActionBarTitle());
        // The page is checked by the URL its WebView last loaded, not by what it rendered.
        assertTrue(loadedUrl(terms).endsWith("/terms.html"));
        // Back from the terms page, the About screen resumes and takes the next tap.
        terms.finish();
        aboutScreen.pause().resume();
        tap(rows, "Privacy policy");
        Activity privacy = openFrom(about, WebLinkActivity.class);
        assertTrue(loadedUrl(privacy).endsWith("/privacy.html"));
    }

    @Test
    public void moreAppsOpensItsPage() throws Exception {
        tap(settings, "More apps");
        MoreAppsActivity more = (MoreAppsActivity) openFrom(main, MoreAppsActivity.class);
        assertEquals("More apps", more.getActionBarTitle());
        assertTrue(shadowOf(more.webView).getLastLoadedUrl().contains("more-apps.html"));
    }

    @Test
    public void shareOffersTheAppThroughAChooser() throws Exception {
        tap(settings, "Share");
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text sent through the chooser must include that string.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(app.getString(2131886183)));
    }

    @Test
    public void rateOpensTheStoreOrSaysThereIsNone() throws Exception {
        tap(settings, "Rate us");
        // With no store package installed, the tap only shows this toast.
        assertEquals("No app store was found to rate Word Cards.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Once a package with the store's name is installed, the same tap starts an intent aimed
        // at that package, and the intent's data names this app's package.
        shadowOf(app.getPackageManager()).installPackage(store);
        tap(settings, "Rate us");
        Intent market = shadowOf(main).getNextStartedActivity();
        assertNotNull(market);
        assertEquals("com.android.vending", market.getPackage());
        assertTrue(market.getDataString(), market.getDataString().contains(app.getPackageName()));
    }

    /** Taps the row showing the text, as a user does. */
    static void tap(ListView list, String text) throws InterruptedException {
        // Rows are made from the adapter rather than taken from the list's children, so a row off
        // the screen can still be tapped; the first row with the text is used, passing its adapter
        // id.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (StartScreens.find(row, text) != null) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                StartScreens.idleUntil(() -> false);
                return;
            }
        }
        // The failure lists every row's text, so a renamed row shows what is there instead.
        throw new AssertionError("no row " + text + " in " + rowTexts(list));
    }

    static Activity openFrom(Activity from, Class<?> type) throws Exception {
        // The intent comes from the shadow's record of started activities; its component must be
        // the expected class before the screen is opened.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return StartScreens.open(next);
    }

    static java.util.List<String> rowTexts(ListView list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.addAll(StartScreens.texts(list.getAdapter().getView(i, null, list)));
        }
        return out;
    }

    static ListView listIn(View root) {
        // Searches depth-first: the root itself if it is a ListView, otherwise the first ListView
        // found among its descendants in child order, or null when there is none.
        if (root instanceof ListView) {
            return (ListView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String loadedUrl(Activity page) {
        // Finds the WebView by its literal id and reads the last URL loaded into it.
        return shadowOf((WebView) page.findViewById(2131297195)).getLastLoadedUrl();
    }
}
