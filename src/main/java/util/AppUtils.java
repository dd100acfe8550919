package util;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.db.LocalDatabase;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Plan, lesson and text helpers.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Compares two values; null sorts first. */
    public static int compareValues(Comparable first, Comparable second) {
        return app.util.AppUtils.compareValues(first, second);
    }

    /** The user's lesson database. */
    public static LocalDatabase getProvider() {
        return app.util.AppUtils.getLocalDatabase();
    }

    /** The shared dictionary of entries, phrases and idioms. */
    public static dictionary.EntryDao getEntryDao() {
        return app.util.AppUtils.getDictionaryStore();
    }

    public static int getScreenWidthDp(Context context) {
        return app.util.AppUtils.getScreenWidthDp(context);
    }

    /** True when every character of the text is a CJK ideograph. */
    public static boolean isChineseOnly(String text) {
        return app.support.util.AppUtils.Companion.isChinese(text);
    }

    /** The texts joined with single spaces. */
    public static String join(Collection texts) {
        StringBuilder builder = new StringBuilder();
        for (Object text : texts) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(text);
        }
        return builder.toString();
    }

    public static void showHintOnce(String name, SwipeRecyclerView view) {
        app.common.util.AppUtils.showHintOnce(name, view);
    }

    public static void showItemPicker(AppCompatActivity activity, ArrayList items) {
        app.common.util.AppUtils.showItemPicker(activity, items);
    }

    public static List<String> split(String text, String separator) {
        return app.util.AppUtils.split(text, separator);
    }

    /** The signed-in user's manager, built on first use. */
    public static com.ou.wc.managers.user.UserManager getUserManager() {
        return session.Helpers.getUserManager();
    }
}
