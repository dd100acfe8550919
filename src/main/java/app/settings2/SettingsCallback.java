package app.settings2;

import app.functions.Callable;

import kotlin.Unit;

/**
 * Runs after a permission check started from the settings tab, and refreshes the tab the way
 * {@link SettingsRunnable} of the same kind does (2 rebuilds the rows, so the reminder switch
 * shows the new state).
 */
public final class SettingsCallback implements Callable {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsCallback(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        new SettingsRunnable(fragment, kind).run();
        return Unit.INSTANCE;
    }
}
