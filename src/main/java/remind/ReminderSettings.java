package remind;

import reminder.RemindMeSettings;

/**
 * The reminder settings as the settings tab shows them, read from {@link RemindMeSettings}.
 */
public final class ReminderSettings {
    public static final ReminderSettings INSTANCE = new ReminderSettings();

    /** The reminder switch as last read by {@link #isEnabled()}. */
    public boolean enabled;

    private ReminderSettings() {
        enabled = RemindMeSettings.INSTANCE.enabled;
    }

    /**
     * Whether reminders can be shown at all (the app may post notifications). Also refreshes
     * enabled from the stored switch, so a caller reads both together.
     */
    public boolean isEnabled() {
        RemindMeSettings settings = RemindMeSettings.INSTANCE;
        enabled = settings.enabled;
        return settings.canPostNotifications();
    }

    /**
     * The reminder time as HH:mm, "18:00" when none is set.
     */
    public String getTimeText() {
        return RemindMeSettings.INSTANCE.formatTime();
    }
}
