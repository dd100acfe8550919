/*
 * Drives the program's start under Robolectric through the StartScreens helpers and checks what
 * the start and the main screen keep. The first test opens the launcher activity, waits for the
 * consent dialog, taps its Agree text, then checks the stored agreement and the activity that was
 * started next. The other two tests reach the main screen with startToMain, keep its controller,
 * rebuild the activity with recreate and compare counts taken from the shadow application or from
 * NotificationManager2's observer map. Each helper call waits through idleUntil, so every step
 * lets the main looper run before the next one.
 */
package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.ou.wc.root.RootActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.edgetoedge.NotificationManager2;

import receiver.ScreenStateReceiver;

/** The start job: a first start shows the privacy consent; agreeing stores it and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartShowsConsentAndAgreeingOpensMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = StartScreens.open(launch);
        // idleUntil gives up after about 100 rounds, so if no dialog ever shows, consent is null
        // and the assertion below fails with its message.
        StartScreens.idleUntil(() -> StartScreens.shownDialog() != null);
        Dialog consent = StartScreens.shownDialog();
        assertNotNull("consent shown", consent);

        // find returns the first view below the dialog's decor view whose text equals the Agree
        // string exactly, so the string must match character for character.
        StartScreens.find(consent.getWindow().getDecorView(), app.getString(R.string.consent_agree)).performClick();
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call
        // below still receives it.
        StartScreens.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);

        // The default false means the assertion fails unless the tap wrote "Agreed" as true into
        // "Privacy_Setting".
        assertTrue(app.getSharedPreferences("Privacy_Setting", 0).getBoolean("Agreed", false));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(RootActivity.class.getName(), next.getComponent().getClassName());
        // open builds, creates, starts and resumes the activity, so this passes only if all of
        // those steps complete without throwing.
        assertNotNull(StartScreens.open(next));
    }

    /** Turning the phone makes the main screen anew; it keeps one screen on/off receiver, not one more per creation. */
    @Test
    public void recreatedMainScreenKeepsOneScreenReceiver() throws Exception {
        // The receivers are counted after the rebuild, so a receiver that each creation registers
        // and never releases would give a count of 2, not 1.
        StartScreens.startToMain().recreate();
        long receivers = shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(registered -> registered.getBroadcastReceiver() instanceof ScreenStateReceiver).count();
        assertEquals(1, receivers);
    }

    /** The main screen made anew: its Search and Settings tabs keep one observer each, not one more per creation. */
    @Test
    public void recreatedMainScreenKeepsOneObserverPerTab() throws Exception {
        ActivityController<? extends Activity> main = StartScreens.startToMain();
        StartScreens.tab(main.get(), 1);
        StartScreens.tab(main.get(), 4);
        // The baseline is taken only after both tabs have been visited once, so it already
        // includes whatever registrations their pages make.
        int sounds = observers("SoundManager.SoundDownloader.soundLoaded");
        int logOffs = observers("User_log_off_finished");
        main.recreate();
        // Both tabs are visited again after the rebuild so their new pages register too; equal
        // counts show those registrations did not add to the first ones.
        StartScreens.tab(main.get(), 1);
        StartScreens.tab(main.get(), 4);
        assertEquals(sounds, observers("SoundManager.SoundDownloader.soundLoaded"));
        assertEquals(logOffs, observers("User_log_off_finished"));
    }

    private static int observers(String type) {
        // A type with no list in the map counts as 0 rather than failing.
        List<?> list = NotificationManager2.INSTANCE.observers.get(type);
        return list == null ? 0 : list.size();
    }
}
