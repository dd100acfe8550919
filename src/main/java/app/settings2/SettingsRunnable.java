/*
 * Runs one fragment action selected by kind: 0 refreshes the settings, 1 notifies the adapter of
 * changed data, 2 rebuilds the adapter's sections and then notifies, and any other kind calls
 * onSettingsUpdated. ActionCallback creates these with kinds 0 to 3.
 */
package app.settings2;

import android.widget.BaseAdapter;

import intrinsics.KotlinIntrinsics;

public final class SettingsRunnable implements Runnable {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsRunnable(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SettingsFragment settingsFragment = this.fragment;
                settingsFragment.refreshSettings();
                break;
            case 1:
                SettingsFragment settingsFragment2 = this.fragment;
                BaseAdapter adapter = settingsFragment2.adapter;
                // The fragment's adapter is a late-initialized property; reading it before it is
                // set throws UninitializedPropertyAccessException naming adapter.
                if (adapter == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
                break;
            case 2:
                SettingsFragment settingsFragment3 = this.fragment;
                SettingsAdapter adapter2 = settingsFragment3.adapter;
                if (adapter2 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Sections are rebuilt before notifyDataSetChanged so the list redraws from the
                // new rows; the adapter is re-read and re-checked before notifying.
                adapter2.buildSections();
                BaseAdapter adapter3 = settingsFragment3.adapter;
                if (adapter3 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter3.notifyDataSetChanged();
                break;
            default:
                SettingsFragment settingsFragment4 = this.fragment;
                settingsFragment4.onSettingsUpdated();
                break;
        }
    }
}
