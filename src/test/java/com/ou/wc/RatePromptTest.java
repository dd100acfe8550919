/*
 * Starts the app to its main screen, waits for the rate/update dialog, checks its title and the
 * store link its positive button starts, then runs a background task and expects no prompt again.
 */
package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import app.db.BackgroundTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The rate/update prompt: after the start it shows over the main screen, its button opens the store, once a day. */
@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {

    @Test
    public void promptShowsOverMainScreenOnceADay() throws Exception {
        Activity main = StartScreens.startToMain().get();
        // At most 200 rounds, each sleeping 100 ms of real time for other threads and advancing
        // the main looper 500 ms: about 20 s real and 100 s of looper time before the null check
        // below fails.
        for (int i = 0; i < 200 && StartScreens.shownDialog() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        Dialog prompt = StartScreens.shownDialog();
        assertNotNull("rate prompt shown", prompt);
        assertTrue(StartScreens.texts(prompt.getWindow().getDecorView()).contains(main.getString(R.string.update_title)));

        // Its button opens the app's page in the store.
        ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's posted work so the started intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        // Runs the task on the test's thread; the prompt, already shown today, must not come up
        // again.
        new BackgroundTask(6).run();
        assertNull("not twice a day", StartScreens.shownDialog());
    }
}
