package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import style.NotificationStyle;

/**
 * Builds a notification for a channel. Icon, defaults and flags are set directly on
 * {@link #notification}; title, text, tap action and the expanded style through the fields and
 * setStyle.
 */
public final class NotificationBuilder {
    /** Texts longer than this are cut, as very long texts make the notification fail. */
    private static final int MAX_TEXT_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    private NotificationStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    /** The text cut to the longest length a notification takes; null stays null. */
    public static CharSequence limitLength(CharSequence text) {
        if (text == null || text.length() <= MAX_TEXT_LENGTH) {
            return text;
        }
        return text.subSequence(0, MAX_TEXT_LENGTH);
    }

    /** The expanded form: the style's title over its full text. */
    public NotificationBuilder setStyle(NotificationStyle style) {
        this.style = style;
        return this;
    }

    public Notification build() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        builder.setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setDefaults(notification.defaults)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent);
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle()
                    .setBigContentTitle(style.title)
                    .bigText(style.text));
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
