package app.core;

import android.app.Activity;
import android.content.Intent;

import app.recording.MyDataDatabase;

import com.ou.wc.root.test.TestActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

/**
 * Shortcuts the cards screen uses: the user's own database and opening the practice screen.
 */
public final class CoreUtils {
    private CoreUtils() {
    }

    /**
     * The database of the user's own data (recordings, memos), opened once per process.
     */
    public static MyDataDatabase getDatabase() {
        return (MyDataDatabase) ((Lazy) MyDataDatabase.DB_LOCK).getValue();
    }

    /**
     * Opens the practice screen on texts, starting at showIndex. Null entries are kept as empty
     * texts so the indexes still match.
     */
    public static void startTestActivity(Activity activity, List texts, int showIndex) {
        ArrayList<String> list = new ArrayList<>();
        if (texts != null) {
            for (Object text : texts) {
                list.add(text != null ? text.toString() : "");
            }
        }
        Intent intent = new Intent(activity, TestActivity.class);
        intent.putStringArrayListExtra("KEY_TEXTS", list);
        intent.putExtra("KEY_SHOWINDEX", showIndex);
        activity.startActivity(intent);
    }
}
