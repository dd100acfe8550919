package dialogutil;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a0_2;

import java.util.List;

import lazy.LazyValue;

/**
 * Helpers of the app's material dialogs: listener lists, button texts, the list adapter, and
 * lazy shared instances.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** A lazy value made by factory (a no-argument function) on first read. */
    public static Object lazy(Object factory) {
        return new LazyValue(factory);
    }

    /** Calls each listener with the dialog. */
    public static void invokeAll(List listeners, C0.c_2 dialog) {
        R0.a_2.u(listeners, dialog);
    }

    /** Sets textView's text (text, else the string resource textRes) and typeface; defaults is the default-argument mask. */
    public static void populateText(C0.c_2 dialog, TextView textView, Integer textRes, CharSequence text, int fallback, Typeface typeface, int defaults) {
        R0.a_2.C(dialog, textView, textRes, text, fallback, typeface, defaults);
    }

    /** The adapter of the dialog's list, or null when it shows no list. */
    public static a0_2 getListAdapter(C0.c_2 dialog) {
        RecyclerView list = dialog.h.getContentLayout().e;
        RecyclerView.Adapter adapter = list != null ? list.getAdapter() : null;
        return adapter instanceof a0_2 ? (a0_2) adapter : null;
    }
}
