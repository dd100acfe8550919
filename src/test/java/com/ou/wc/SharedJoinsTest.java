package com.ou.wc;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.support.util.AppUtils;
import app.settings2.RowItem;
import app.settings2.SettingItem;
import app.util2.AppHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Joins the program's jobs share, each reached from the start: launcher, consent Agree, main screen. */
@RunWith(RobolectricTestRunner.class)
public class SharedJoinsTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void freeSpace() {
        ShadowStatFs.registerStats(context.getFilesDir(), 100000, 50000, 50000);
    }

    /** Opens the launcher, agrees to the consent and returns the main screen. */
    private Activity mainScreen() throws Exception {
        Activity splash = StartScreens.open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        StartScreens.idleUntil(() -> StartScreens.shownDialog() != null);
        StartScreens.find(StartScreens.shownDialog().getWindow().getDecorView(), context.getString(R.string.consent_agree)).performClick();
        StartScreens.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return StartScreens.open(shadowOf(splash).getNextStartedActivity());
    }

    /** Taps the tab at index on the main screen's tab bar and returns the page it shows. */
    private static View tab(Activity main, int index) throws Exception {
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
        ListView settings = (ListView) tab(mainScreen(), 4);
        int row = 0;
        while (!(settings.getAdapter().getItem(row) instanceof RowItem) || ((RowItem) settings.getAdapter().getItem(row)).row != SettingItem.ClearCache) {
            row++;
        }
        settings.performItemClick(settings.getAdapter().getView(row, null, settings), row, row);
        android.app.Dialog dialog = StartScreens.shownDialog();
        java.util.List<String> texts = StartScreens.texts(dialog.getWindow().getDecorView());
        assertEquals(java.util.Arrays.asList(context.getString(2131886599), context.getString(2131886605),
                context.getString(R.string.dialog_cancel), context.getString(android.R.string.ok)), texts);
        StartScreens.find(dialog.getWindow().getDecorView(), context.getString(android.R.string.ok)).performClick();
        StartScreens.idleUntil(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals(context.getString(2131886616), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    private static long count(android.database.sqlite.SQLiteDatabase db, String table) {
        return android.database.DatabaseUtils.queryNumEntries(db, table);
    }
}
