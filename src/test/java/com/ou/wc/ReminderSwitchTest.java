package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.List;

/**
 * The Settings tab's daily reminder switch. A class of its own: the reminder settings keep the
 * first test's application in a static, so the alarms of a later test's application would go unseen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderSwitchTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Online, notifications allowed: each tap on the Daily reminder row turns the reminder off or on, stored and kept on leaving the app. */
    @Test
    public void reminderSwitchTurnsOffAndOn() throws Exception {
        Activity main = SettingsPagesTest.startMain(app);
        ListView settings = SettingsPagesTest.settingsTab(main);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.SCHEDULE_EXACT_ALARM, Manifest.permission.USE_EXACT_ALARM);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        for (boolean on : new boolean[] {false, true}) {
            View shown = shownRow(settings, "Daily reminder");
            assertTrue(shown.isShown());
            settings.performItemClick(shown, settings.getPositionForView(shown), 0);
            StartScreens.idleUntil(() -> false);
            assertEquals(on, ((Switch) shownRow(settings, "Daily reminder").findViewById(2131297022)).isChecked());
            assertEquals(String.valueOf(on), app.getSharedPreferences("Common_Pref", 0).getString("RemindMeKey.kRemindSwitch", null));
            new Instrumentation().callActivityOnStop(main);
            assertEquals(on, alarms.peekNextScheduledAlarm() != null);
        }
    }

    /** The row showing the text, scrolled onto the screen as a user scrolls to it. */
    private static View shownRow(ListView settings, String text) {
        for (int i = 0; i < settings.getAdapter().getCount(); i++) {
            if (StartScreens.find(settings.getAdapter().getView(i, null, settings), text) != null) {
                settings.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return settings.getChildAt(i - settings.getFirstVisiblePosition());
            }
        }
        throw new AssertionError("no row " + text);
    }
}
