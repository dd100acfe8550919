package app.ui.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.f;

import com.ou.wc.root.RootActivity;

import ratedialog.ReminderCheckTask;

/**
 * The splash screen's base. On create it starts a short background check; its result comes back
 * through ReminderCheckTask, which first has the user accept the privacy terms when they have not
 * yet, and then calls handleResult once. A true result opens the main screen, a false one (the
 * check was cancelled) just closes the splash.
 */
public class AlertActivity extends f {
    /** Set once the check's result has been delivered, so it is delivered only once. */
    public boolean resultHandled;
    private ReminderCheckTask checkTask;

    public AlertActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkTask = new ReminderCheckTask(this);
        checkTask.execute();
    }

    @Override
    protected void onDestroy() {
        if (checkTask != null) {
            checkTask.cancelled = true;
        }
        super.onDestroy();
    }

    /** Opens the main screen when agree is true, then closes the splash either way. */
    public void handleResult(Boolean agree) {
        if (agree != null && agree) {
            startActivity(new Intent(this, RootActivity.class));
        }
        finish();
    }
}
