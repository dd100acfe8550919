package actionmode;

import android.content.Context;
import android.view.ActionMode;

import java.util.ArrayList;

import maps.SmallArrayMap;

import modes.ActionModeAdapter;
import modes.ActionModeBase;

/**
 * Shows the app's own action modes to a framework ActionMode.Callback: each ActionModeBase gets
 * one ActionModeAdapter, kept and reused, and each menu model one Menu (menus, filled by the
 * caller).
 */
public final class CallbackWrapper {
    public final ActionMode.Callback callback;
    public final Context context;
    public final ArrayList<ActionModeAdapter> modes = new ArrayList<>();
    public final SmallArrayMap<Object, Object> menus = new SmallArrayMap<>();

    public CallbackWrapper(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** The adapter of mode, made on first use. */
    public ActionModeAdapter wrap(ActionModeBase mode) {
        for (int i = 0; i < this.modes.size(); i++) {
            ActionModeAdapter adapter = this.modes.get(i);
            if (adapter != null && adapter.mode == mode) {
                return adapter;
            }
        }
        ActionModeAdapter adapter = new ActionModeAdapter(this.context, mode);
        this.modes.add(adapter);
        return adapter;
    }
}
