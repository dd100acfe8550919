package tips;

import app.settings2.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Told when a setting of the settings tab changed (kind 10: the reminder time was stored): the
 * tab's rows are rebuilt and redrawn so they show the new value.
 */
public final class TipsClickListener implements Function0<Unit> {
    public final int kind;
    public final SettingsFragment fragment;

    public TipsClickListener(int kind, SettingsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        this.fragment.refreshSettings();
        return Unit.INSTANCE;
    }
}
