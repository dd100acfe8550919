package app.provider;

import app.settings2.SettingsClickListener;

/**
 * Taps on the account list's header: the same as {@link SettingsClickListener} (0 login view,
 * 1 user row).
 */
public final class SettingClickListener extends SettingsClickListener {
    public SettingClickListener(SettingsAdapter2 adapter, int kind) {
        super(adapter.context, kind);
    }
}
