package app.settings2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ou.wc.managers.user.UserManager;
import com.ou.wc.root.login.LoginActivity;
import com.ou.wc.root.login.profile.ProfileActivity;

/**
 * Taps on the settings header. Kind 0 is the login view and opens the login screen; kind 1 is the
 * whole user row and opens the profile when someone is signed in, otherwise the login screen.
 */
public class SettingsClickListener implements View.OnClickListener {
    public final Context context;
    public final int kind;

    public SettingsClickListener(SettingsAdapter adapter, int kind) {
        this(adapter.context, kind);
    }

    protected SettingsClickListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        boolean signedIn = ((UserManager) UserManager.lazyInstance.getValue()).userId != null;
        Class<?> screen = kind == 1 && signedIn ? ProfileActivity.class : LoginActivity.class;
        Intent intent = new Intent(context, screen);
        // The adapter may hold the application context, which can only start a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
