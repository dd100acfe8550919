/*
 * Observer whose kind fixes the reaction. Kinds 0 to 3 hand a SettingsRunnable for the owning
 * AccountFragment to a_2.w0, with actions 3, 0, 1 and 2 respectively. Any other kind refreshes the
 * owning HwMemberActivity's status text, but only for the notification named
 * Subscribe.SubscriptionInfo_Changed_with_sync_finished.
 */
package app.provider;

import android.support.v4.media.session.a_2;

import app.edgetoedge.NotificationObserver;

import com.ou.wc.root.setting.member.HwMemberActivity;

public final class SettingsListener implements NotificationObserver {

    /**
     * Must be an AccountFragment for kinds 0 to 3 and an HwMemberActivity otherwise; a mismatch
     * fails the cast when a notification arrives.
     */
    public final Object owner;
    public final int kind;

    public SettingsListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onNotification(Object obj, String s) {
        Object obj2 = owner;
        switch (kind) {
            case 0:
                a_2.w0(new SettingsRunnable((AccountFragment) obj2, 3));
                return;
            case 1:
                a_2.w0(new SettingsRunnable((AccountFragment) obj2, 0));
                return;
            case 2:
                a_2.w0(new SettingsRunnable((AccountFragment) obj2, 1));
                return;
            case 3:
                a_2.w0(new SettingsRunnable((AccountFragment) obj2, 2));
                return;
            default:
                // Only the default kind reads s, and it calls equals on it, so s must be non-null
                // for that kind; the first argument is never read.
                if (s.equals("Subscribe.SubscriptionInfo_Changed_with_sync_finished")) {
                    ((HwMemberActivity) obj2).updateStatusText();
                    return;
                }
                return;
        }
    }
}
