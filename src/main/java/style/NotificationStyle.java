package style;

/**
 * Title and text of a notification, set after creation. kind 1 is the reminder notification
 * (the only one created).
 */
public final class NotificationStyle {
    public final int kind;
    public CharSequence title;
    public CharSequence text;

    public NotificationStyle(int kind) {
        this.kind = kind;
    }
}
