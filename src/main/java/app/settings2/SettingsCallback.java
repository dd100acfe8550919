package app.settings2;

import android.content.SharedPreferences;
import android.widget.Switch;

import app.functions.Callable;

import com.ou.wc.app.ate.TEApplication;

import kotlin.Unit;

import reminder.RemindMeSettings;

/**
 * Runs after a permission check started from the settings tab, and refreshes the tab the way
 * {@link SettingsRunnable} of the same kind does. Kind 2 follows a tap on the reminder switch: it
 * first stores the switch as the tap left it, then rebuilds the rows, so the switch shows the new
 * state.
 */
public final class SettingsCallback implements Callable {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsCallback(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            // The switch as the tap left it: a tap that turned it on offline turned it back off.
            Switch toggle = fragment.H.findViewById(2131297022);
            RemindMeSettings settings = RemindMeSettings.INSTANCE;
            settings.enabled = toggle.isChecked();
            SharedPreferences.Editor editor = TEApplication.appContext.getSharedPreferences("Common_Pref", 0).edit();
            editor.putString("RemindMeKey.kRemindSwitch", String.valueOf(settings.enabled));
            editor.commit();
        }
        new SettingsRunnable(fragment, kind).run();
        return Unit.INSTANCE;
    }
}
