package app.common.presence;

/** Whether the user is at the device; BaseActivity reads it when the screen is unlocked (ACTION_USER_PRESENT). */
public final class UserPresence {
    public static volatile boolean state;

    private UserPresence() {
    }
}
