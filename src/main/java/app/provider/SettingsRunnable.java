/*
 * Performs one AccountFragment refresh chosen by action: 0 reloads user data, 1 notifies the
 * adapter, 2 rebuilds the settings sections and then notifies, and any other value calls
 * notifyAdapterChanged. Cases 1 and 2 require the fragment's adapter to be set and report it as
 * uninitialized otherwise.
 */
package app.provider;

import android.widget.BaseAdapter;

import app.checks.Checks;

public final class SettingsRunnable implements Runnable {

    public final int action;
    public final AccountFragment target;

    public SettingsRunnable(AccountFragment accountFragment, int action) {
        this.action = action;
        this.target = accountFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ((AccountFragment) this.target).loadUserData();
                break;
            case 1:
                BaseAdapter adapter = ((AccountFragment) this.target).adapter;
                if (adapter == null) {
                    Checks.throwUninitialized("adapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
                break;
            case 2:
                SettingsAdapter2 settingsAdapter = ((AccountFragment) this.target).adapter;
                if (settingsAdapter == null) {
                    Checks.throwUninitialized("adapter");
                    throw null;
                }
                // The sections are rebuilt before the notification so the list redraws from the
                // new sections, for example after the free-app flag or the more-apps setting
                // changes.
                settingsAdapter.buildSections();
                // The field is read and checked again rather than reusing the earlier local
                // variable.
                BaseAdapter adapter2 = ((AccountFragment) this.target).adapter;
                if (adapter2 == null) {
                    Checks.throwUninitialized("adapter");
                    throw null;
                }
                adapter2.notifyDataSetChanged();
                break;
            default:
                ((AccountFragment) this.target).notifyAdapterChanged();
                break;
        }
    }
}
