package app.settings2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.color.ColorResolver;
import app.common.util.AppUtils;
import app.dialogs.DialogUtils;
import app.edgetoedge.NotificationManager2;
import app.edgetoedge.NotificationObserver;
import app.member.entry.TagListener;
import app.provider.AccountCallback;
import app.settings.SettingsItemClickListener;

import com.android.billingclient.api.G_2;
import com.google.gson.Gson;
import com.ou.android.network.HttpMethod;
import com.ou.android.network.NetworkUtils;
import com.ou.android.network.ResultCallbackAdapter;
import com.ou.wc.managers.user.userdata.UserData;
import com.ou.wc.managers.user.userdata.UserDataListTypeToken;

import functions.ResponseCallback;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings tab: one list of sections (mine, data, card, remind, cache, about) built by
 * {@link SettingsAdapter}; a tap goes to {@link SettingsItemClickListener} (kind 2, the settings
 * list). Its bar item signs in or logs off; it redraws on avatar, log-off, subscription and config
 * notifications.
 */
public final class SettingsFragment extends Fragment {
    public SettingsAdapter adapter;
    /** The signed-in user's cloud data record, once loaded; restore needs it. */
    public UserData userData;
    public MenuItem menuItem;

    @Override
    public View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = U();
        ListView listView = new ListView(context);
        SettingsAdapter settingsAdapter = new SettingsAdapter(context);
        settingsAdapter.userData = userData;
        settingsAdapter.buildSections();
        // The reminder switch's tap (ViewClickDispatcher kind 10) finds this fragment through it.
        settingsAdapter.listAdapter = new TagListener(7, this);
        adapter = settingsAdapter;
        listView.setAdapter(settingsAdapter);
        listView.setOnItemClickListener(new SettingsItemClickListener(2, this));
        return listView;
    }

    @Override
    public void Q(View view, Bundle savedInstanceState) {
        // Each ActionCallback kind picks the update for the event it is registered under.
        NotificationManager2 center = NotificationManager2.INSTANCE;
        center.addObserver("Sns_Avatar_download_Finished", new ActionCallback(0, this));
        center.addObserver("User_log_off_finished", new ActionCallback(1, this));
        center.addObserver("Subscribe.SubscriptionInfo_Changed_with_sync_finished", new ActionCallback(2, this));
        center.addObserver("app_cfg_updated_from_server", new ActionCallback(3, this));
    }

    @Override
    public void D() {
        super.D();
        // The observers that Q added go with the view; the next view adds them again.
        for (List<NotificationObserver> observers : NotificationManager2.INSTANCE.observers.values()) {
            observers.removeIf(observer -> observer instanceof ActionCallback && ((ActionCallback) observer).target == this);
        }
    }

    @Override
    public void M() {
        super.M();
        if (H != null) {
            updateMenuTitle();
            // The user data is fetched on first display only; later visits redraw from it.
            if (userData == null) {
                refreshSettings();
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /** Signed out, the bar item reads sign in, else log off. Nothing changes before the menu exists. */
    public void updateMenuTitle() {
        if (menuItem != null) {
            menuItem.setTitle(p(G_2.u().userId == null ? 2131886725 : 2131886726));
        }
    }

    @Override
    public void A(Menu menu, MenuInflater inflater) {
        super.A(menu, inflater);
        inflater.inflate(2131558410, menu);
        menuItem = menu.getItem(0);
        updateMenuTitle();
    }

    @Override
    public boolean H(MenuItem item) {
        if (item.getItemId() != 2131296677) {
            return false;
        }
        if (G_2.u().userId == null) {
            DialogUtils.showLoginDialog(i());
        } else {
            // AccountCallback kind 4 clears and saves the user, then tells "User_log_off_finished";
            // it does not use the fragment.
            AppUtils.showMessageDialog(p(2131886722), null, p(2131886721), i(), new AccountCallback(null, 4), 10);
        }
        return true;
    }

    public String getString(int resId) {
        return p(resId);
    }

    /**
     * Loads the signed-in user's cloud data records (app/user_data): the shown data is dropped at
     * once, and the first record the server lists becomes userData. Signed out, nothing is asked.
     */
    public void refreshSettings() {
        showUserData(null);
        Integer userId = G_2.u().userId;
        if (userId == null) {
            return;
        }
        ArrayList data = new ArrayList();
        ColorResolver.addQueryParam(UserData.UserDataKey.UserId.getValue(), userId.toString(), data);
        NetworkUtils.sendRequest("https://api.wordcards.example/app/user_data", HttpMethod.Get, data, new ResultCallbackAdapter(new ResponseCallback() {
            @Override
            public Object onResult(Object success, Object message, Object json) {
                List list = new Gson().fromJson((String) json, new UserDataListTypeToken().getType());
                if (list != null && !list.isEmpty()) {
                    showUserData((UserData) list.get(0));
                }
                return Unit.INSTANCE;
            }
        }, 0));
    }

    /** On the main thread: the fragment and its adapter take data, then the rows are rebuilt. */
    private void showUserData(UserData data) {
        android.support.v4.media.session.a_2.w0(() -> {
            userData = data;
            onSettingsUpdated();
        });
    }

    /**
     * After a setting changed elsewhere: the adapter takes the current user data, then the rows
     * (which rows show depends on login, membership and remote flags) are rebuilt and redrawn.
     * Does nothing before the list exists.
     */
    public void onSettingsUpdated() {
        SettingsAdapter settingsAdapter = adapter;
        if (settingsAdapter == null) {
            return;
        }
        settingsAdapter.userData = userData;
        settingsAdapter.buildSections();
        settingsAdapter.notifyDataSetChanged();
    }
}
