package app.provider;

import kotlin.Unit;

/**
 * The confirm action of the account screen's data dialogs: kind 3 for the backup, kind 1 for the
 * restore. Like the settings tab's twin (SettingsDialogCallback) it refreshes the screen's list;
 * the transfer's own outcome comes back through DatabaseSetupCallback.
 */
public final class ProviderCallback implements h6.a_2<Unit> {
    public final AccountFragment fragment;
    public final int kind;

    public ProviderCallback(AccountFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit c() {
        this.fragment.notifyAdapterChanged();
        return Unit.INSTANCE;
    }
}
