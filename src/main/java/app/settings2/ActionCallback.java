/*
 * Routes a listener result to a settings screen by kind. Kinds 0 to 3 wrap the SettingsFragment
 * target in a SettingsRunnable and pass it to E_2.c0. Any other kind treats target as a
 * HwMemberActivity and refreshes its status text on one specific message.
 */
package app.settings2;

import com.android.billingclient.api.E_2;
import com.ou.wc.root.setting.member.HwMemberActivity;

import app.haptic.MessageListener;

public final class ActionCallback implements MessageListener {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Object result, final String message) {
        // Kinds map to SettingsRunnable kinds shifted by one: 0 runs kind 3 (onSettingsUpdated), 1
        // runs kind 0, 2 runs kind 1 and 3 runs kind 2.
        switch (kind) {
            case 0:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                E_2.c0(new SettingsRunnable(settingsFragment, 3));
                break;
            case 1:
                SettingsFragment settingsFragment2 = (SettingsFragment) target;
                E_2.c0(new SettingsRunnable(settingsFragment2, 0));
                break;
            case 2:
                SettingsFragment settingsFragment3 = (SettingsFragment) target;
                E_2.c0(new SettingsRunnable(settingsFragment3, 1));
                break;
            case 3:
                SettingsFragment settingsFragment4 = (SettingsFragment) target;
                E_2.c0(new SettingsRunnable(settingsFragment4, 2));
                break;
            default:
                int requestCode = HwMemberActivity.REQUEST_CODE;
                // message must be non-null here because equals is called on it; any other message
                // returns without touching the activity.
                if (!message.equals("Subscribe.SubscriptionInfo_Changed_with_sync_finished")) {
                    return;
                }
                ((HwMemberActivity) target).updateStatusText();
                return;
        }
    }
}
