package app.settings2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.settings.SettingsItemClickListener;

import com.ou.wc.managers.user.userdata.UserData;

/**
 * The settings tab: one list of sections (mine, data, card, remind, cache, about) built by
 * {@link SettingsAdapter}; a tap goes to {@link SettingsItemClickListener} (kind 2, the settings
 * list).
 */
public final class SettingsFragment extends Fragment {
    public SettingsAdapter adapter;
    /** The signed-in user's cloud data record, once loaded; restore needs it. */
    public UserData userData;

    @Override
    public View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = U();
        ListView listView = new ListView(context);
        SettingsAdapter settingsAdapter = new SettingsAdapter(context);
        settingsAdapter.userData = userData;
        settingsAdapter.buildSections();
        adapter = settingsAdapter;
        listView.setAdapter(settingsAdapter);
        listView.setOnItemClickListener(new SettingsItemClickListener(2, this));
        return listView;
    }

    public String getString(int resId) {
        return p(resId);
    }

    /**
     * Rebuilds the rows (which rows show depends on login, membership and remote flags) and
     * redraws the list. Does nothing before the list exists.
     */
    public void refreshSettings() {
        SettingsAdapter settingsAdapter = adapter;
        if (settingsAdapter == null) {
            return;
        }
        settingsAdapter.buildSections();
        settingsAdapter.notifyDataSetChanged();
    }

    /**
     * After a setting changed elsewhere: the adapter takes the current user data, then the rows
     * are rebuilt.
     */
    public void onSettingsUpdated() {
        SettingsAdapter settingsAdapter = adapter;
        if (settingsAdapter == null) {
            return;
        }
        settingsAdapter.userData = userData;
        refreshSettings();
    }
}
