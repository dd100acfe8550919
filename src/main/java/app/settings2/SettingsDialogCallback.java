package app.settings2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The confirm action of the settings tab's data dialogs: kind 3 backs up, kind 1 restores the
 * user's data. Once the transfer is done the tab is rebuilt (see {@link DbSetupCallback}).
 */
public final class SettingsDialogCallback implements Function0, functions.Action {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsDialogCallback(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        fragment.refreshSettings();
        return Unit.INSTANCE;
    }

    /** As the dialog's positive button action: the dialog is not needed. */
    @Override
    public Object invoke(Object dialog) {
        return invoke();
    }
}
