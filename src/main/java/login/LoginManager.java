package login;

import android.support.v4.media.session.a_2;

import com.ou.wc.managers.user.UserManager;

import subscription.SubscribeItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The membership shown on the settings' Member row: the saved subscription (null when none was
 * ever bought), whether it makes the user a member now, and its end date.
 */
public final class LoginManager {
    public static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    /** The saved subscription, or null. */
    public static SubscribeItem getUser() {
        return a_2.O().currentItem;
    }

    /** True only for a member (see UserManager.isMember). */
    public static boolean isLoggedIn() {
        return ((UserManager) UserManager.lazyInstance.getValue()).isMember();
    }

    /** The end date of the saved subscription as yyyy-MM-dd, or "" when it has none. */
    public static String getNickname() {
        SubscribeItem item = getUser();
        if (item == null || item.expiresDateMs == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(item.expiresDateMs));
    }
}
