package app.ui.util;

import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.SearchView;

/**
 * View helpers of the search screen.
 */
public final class UiUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UiUtils() {
    }

    /** Runs the task now when on the main thread, else posts it there. */
    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void setHidden(View view, boolean hidden) {
        android.support.v4.media.session.a_2.z0(view, hidden);
    }

    /** An always-open search field that searches on the keyboard's search key. */
    public static void setupSearchView(SearchView searchView) {
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);
        searchView.setSubmitButtonEnabled(false);
        searchView.setInputType(InputType.TYPE_CLASS_TEXT);
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }
}
