package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.pm.PackageManager;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.Arrays;
import java.util.List;

/**
 * The Settings tab's daily reminder switch. A class of its own: the reminder settings keep the
 * first test's application in a static, so the alarms of a later test's application would go unseen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderSwitchTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Online: the first tap asks for the notification permissions and the user allows them; then each tap on the Daily reminder row turns the reminder on or off, stored and kept on leaving the app. */
    @Test
    public void reminderSwitchTurnsOnAndOff() throws Exception {
        Activity main = SettingsPagesTest.startMain(app);
        ListView settings = SettingsPagesTest.settingsTab(main);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        tapShownRow(settings, "Daily reminder");
        allowWhatTheManifestDeclares(main);
        for (boolean on : new boolean[] {true, false}) {
            tapShownRow(settings, "Daily reminder");
            assertEquals(on, ((Switch) shownRow(settings, "Daily reminder").findViewById(2131297022)).isChecked());
            assertEquals(String.valueOf(on), app.getSharedPreferences("Common_Pref", 0).getString("RemindMeKey.kRemindSwitch", null));
            new Instrumentation().callActivityOnStop(main);
            assertEquals(on, alarms.peekNextScheduledAlarm() != null);
        }
    }

    /**
     * The user allows the system's last request: a device grants only those of the requested
     * permissions that the app's manifest declares, and the answer goes to the activity.
     */
    private void allowWhatTheManifestDeclares(Activity main) throws Exception {
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(5, request.requestCode);
        List<String> declared = Arrays.asList(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            String permission = request.requestedPermissions[i];
            if (declared.contains(permission)) {
                shadowOf(app).grantPermissions(permission);
            }
            results[i] = app.checkSelfPermission(permission);
        }
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row showing the text as it stands on the screen, whose switch the tap's callback reads. */
    private static void tapShownRow(ListView settings, String text) throws InterruptedException {
        View shown = shownRow(settings, text);
        assertTrue(shown.isShown());
        settings.performItemClick(shown, settings.getPositionForView(shown), 0);
        StartScreens.idleUntil(() -> false);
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
