/*
 * Each test starts the main screen on the Settings tab and drives one screen or dialog that the
 * tab leads to. These are the reminder rows and time picker, the reminder alarm and its
 * notification, the card shape dialog and its effect on a card, the memos screen's delete sheet,
 * and the print preview reached through a Home lesson's card screen. Dialog contents are measured
 * and laid out by hand before their texts are read. row() builds the Settings rows through the
 * adapter to find one by its text.
 */
package com.ou.wc;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TimePicker;

import com.ou.wc.managers.pdfprint.ui.PrintPreviewActivity;
import com.ou.wc.root.setting.memo.MemosActivity;

import androidx.recyclerview.widget.RecyclerView;

import app.lessoncache.LessonGroup;
import app.print.PrintUtils;
import app.printpreview.PrintOrShareTask;
import home.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens and dialogs the Settings tab opens show in the layouts their code inflates. */
@RunWith(RobolectricTestRunner.class)
public class LayoutScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Activity main;
    private ListView settings;

    @Before
    public void openSettingsTab() throws Exception {
        // Runs before every test, so each test starts from a fresh main screen and its Settings
        // list.
        main = SettingsPagesTest.startMain(app);
        settings = SettingsPagesTest.settingsTab(main);
    }

    @Test
    public void reminderRowsAndTheTimeDialogShow() throws Exception {
        View switchRow = row("Daily reminder");
        // The reminder row must hold a Switch under that view id, not just its label.
        assertTrue(switchRow.findViewById(2131297022) instanceof Switch);
        assertTrue(SettingsPagesTest.rowTexts(settings).contains("Reminder time"));

        SettingsPagesTest.tap(settings, "Reminder time");
        Dialog dialog = StartScreens.shownDialog();
        assertNotNull(dialog);
        TimePicker picker = dialog.findViewById(2131296534);
        assertNotNull(picker);
        // The dialog's picker must be set to a 24-hour clock.
        assertTrue(picker.is24HourView());
        dialog.dismiss();
        StartScreens.idleUntil(() -> !dialog.isShowing());
    }

    /** Leaving the app sets the daily reminder alarm; each time it fires, the notification has one of the reminder texts. */
    @Test
    public void reminderNotificationHasARealText() throws Exception {
        // Gives ActivityManager an empty list of running processes, so any check of what is
        // running finds none.
        shadowOf((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE)).setProcesses(List.of());
        org.robolectric.shadows.ShadowAlarmManager alarms = shadowOf((android.app.AlarmManager) app.getSystemService(android.content.Context.ALARM_SERVICE));
        List<String> texts = List.of(app.getString(R.string.noti_notification_message1), app.getString(R.string.noti_notification_message2));
        // Ten firings rather than one, so each pick of a text is checked against the two reminder
        // strings.
        for (int i = 0; i < 10; i++) {
            // Stopping the main screen is what sets the alarm that is fired next.
            new android.app.Instrumentation().callActivityOnStop(main);
            alarms.fireAlarm(alarms.peekNextScheduledAlarm());
            StartScreens.idleUntil(() -> false);
            // Each round reads the notification posted under id 1, the latest one for that id.
            android.app.Notification shown = shadowOf((android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getNotification(1);
            assertTrue(String.valueOf(shown), texts.contains(String.valueOf(shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT))));
        }
    }

    @Test
    public void cardShapeDialogListsTheShapes() throws Exception {
        SettingsPagesTest.tap(settings, "Card shape");
        Dialog dialog = StartScreens.shownDialog();
        assertNotNull(dialog);
        View content = dialog.getWindow().getDecorView();
        // Laid out at exactly 480 pixels wide and at most 800 high, so the dialog's list creates
        // its rows before the texts are collected.
        content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        List<String> texts = StartScreens.texts(content);
        assertTrue(texts.toString(), texts.containsAll(List.of("Square", "Circle")));
        dialog.dismiss();
        StartScreens.idleUntil(() -> !dialog.isShowing());
    }

    /** Circle picked in the card shape dialog: a lesson's cards are then clipped to a circle. */
    @Test
    public void chosenCardShapeShapesTheCards() throws Exception {
        SettingsPagesTest.tap(settings, "Card shape");
        Dialog dialog = StartScreens.shownDialog();
        View content = dialog.getWindow().getDecorView();
        content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        // Picking a shape also closes the dialog, and the wait below looks for exactly that.
        StartScreens.find(content, "Circle").performClick();
        StartScreens.idleUntil(() -> !dialog.isShowing());
        View card = cardIn(StartScreens.openCards("你好").getWindow().getDecorView());
        // The circle shape shows up as the card's front view clipping to its outline.
        assertTrue(((com.ou.wc.root.card.cards.CardOneView) card).frontBinding.cardView.getClipToOutline());
    }

    /**
     * Depth-first search that returns the first CardOneView under the given view, or null when the
     * tree holds none.
     */
    private static View cardIn(View view) {
        if (view instanceof com.ou.wc.root.card.cards.CardOneView) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = cardIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void memosDeleteMenuShowsTheActionSheet() throws Exception {
        SettingsPagesTest.tap(settings, "My memos");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MemosActivity.class.getName(), next.getComponent().getClassName());
        Activity memos = StartScreens.open(next);
        StartScreens.idleUntil(() -> false);
        // clickMenuItem returns true only when the screen handled the item, so a missing or
        // ignored item fails here.
        assertTrue(shadowOf(memos).clickMenuItem(2131296672));
        StartScreens.idleUntil(() -> StartScreens.shownDialog() != null);
        View sheet = StartScreens.shownDialog().getWindow().getDecorView();
        // Laid out as in the card shape tests, so the sheet's rows exist before their texts are
        // read.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        sheet.layout(0, 0, sheet.getMeasuredWidth(), sheet.getMeasuredHeight());
        List<String> texts = StartScreens.texts(sheet);
        assertTrue(texts.toString(), texts.containsAll(List.of("Delete all", "Cancel")));
    }

    @Test
    public void printPreviewOpensFromTheCardScreen() throws Exception {
        StartScreens.tab(main, 0);
        HomeFragment home = StartScreens.homePage(main);
        int lesson = 0;
        // Skips items up to the first lesson group, and the list position below adds the header
        // count as on the Home page.
        while (!(home.items.get(lesson) instanceof LessonGroup)) {
            lesson++;
        }
        int position = lesson + home.listView.getHeaderViewsCount();
        home.listView.performItemClick(home.listView.getChildAt(position), position, 0);
        Activity cards = StartScreens.open(shadowOf(main).getNextStartedActivity());
        CardsTest.settle(cards);
        // The card screen's print button (bound as its bookmark button, action 0).
        cards.findViewById(R.id.btn_share).performClick();

        // The share button must start the print preview screen, whose intent is then opened by
        // hand.
        Intent next = shadowOf(cards).getNextStartedActivity();
        assertEquals(PrintPreviewActivity.class.getName(), next.getComponent().getClassName());
        Activity preview = StartScreens.open(next);
        StartScreens.idleUntil(() -> false);
        List<String> texts = StartScreens.texts(preview.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Landscape", "Portrait", "Frame", "Print", "Share")));
        // The view under this id must have at least one child, so the preview has content to show.
        assertTrue(((ViewGroup) preview.findViewById(2131296934)).getChildCount() > 0);

        // The orientation: the saved page (landscape at first) shows checked; the portrait choice saves a portrait page.
        assertTrue(((RadioButton) preview.findViewById(R.id.print_landscape)).isChecked());
        // Clicking Portrait saves the choice at once, so the stored print config is no longer
        // landscape.
        preview.findViewById(R.id.print_portrait).performClick();
        assertFalse(PrintUtils.getPrintConfig().landscape);

        // The frame colour button opens the colour grid; a swatch there is saved as the frame colour.
        preview.findViewById(2131296396).performClick();
        StartScreens.idleUntil(() -> StartScreens.shownDialog() != null);
        RecyclerView grid = StartScreens.shownDialog().findViewById(2131296497);
        // The colour at adapter index 1 is read first and then the grid's second child is clicked,
        // so both refer to the same swatch while the grid is unscrolled.
        int chosen = ((F0.a_2) grid.getAdapter()).colors[1];
        grid.getChildAt(1).performClick();
        assertEquals(chosen, PrintUtils.getPrintConfig().frameColor);

        // The share step after the writer (which needs PdfDocument, absent here): the written PDF goes
        // to a chooser as a stream through the FileProvider.
        java.io.File pdf = new java.io.File(app.getCacheDir(), "print.pdf");
        java.nio.file.Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        // Runs the task's c() step directly on the hand-written PDF, with 1 as its third argument,
        // skipping the writer.
        new PrintOrShareTask(pdf.getPath(), (PrintPreviewActivity) preview, 1).c();
        // The started intent is a chooser; the send intent it offers travels in its EXTRA_INTENT
        // extra.
        Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        // A content scheme rather than a file path shows the PDF is handed out through the
        // provider.
        assertEquals("content", ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    /**
     * Builds each Settings row from the adapter and returns the first one that holds the text,
     * throwing an AssertionError when none does.
     */
    private View row(String text) {
        for (int i = 0; i < settings.getAdapter().getCount(); i++) {
            View row = settings.getAdapter().getView(i, null, settings);
            if (StartScreens.find(row, text) != null) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }
}
