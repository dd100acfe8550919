package actions;

import android.widget.BaseAdapter;

import app.edgetoedge.NotificationManager2;
import app.settings2.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs after a choice on a settings screen, with the name of what was chosen. kind 11 (the card
 * shape) redraws the settings list and tells the observers that the stored data changed.
 */
public final class FragmentAction implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public FragmentAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Object name) {
        BaseAdapter adapter = ((SettingsFragment) target).adapter;
        // Before the list is set up there are no rows to redraw.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Observers get a null payload and match on this exact key string.
        NotificationManager2.INSTANCE.notifyObservers(null, "Data_Changed_In_Database_or_Sandbox");
        return Unit.INSTANCE;
    }
}
