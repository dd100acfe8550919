package app.dialog;

import android.content.Context;

import C0.c_2;

/**
 * The app's material dialog (title, custom view, action buttons) as the reminder-time picker and
 * the list and input sheets use it: a {@link c_2} with the button helpers in the form the callers
 * pass them (res, text, click, defaults mask).
 */
public class BottomSheet extends c_2 {
    public BottomSheet(Context windowContext) {
        super(windowContext);
    }

    /** The context the dialog was created with (its activity). */
    public final Context getWindowContext() {
        return this.n;
    }

    /** Sets the positive button's text (res, or text when given) and adds click to its listeners. */
    public static BottomSheet positiveButton(BottomSheet dialog, Integer res, CharSequence text, Object click, int defaults) {
        c_2.g(dialog, res, text, click, defaults);
        return dialog;
    }

    /** Sets the negative button's text (res, or text when given) and adds click to its listeners. */
    public static BottomSheet negativeButton(BottomSheet dialog, Integer res, CharSequence text, Object click, int defaults) {
        c_2.f(dialog, res, text, click, defaults);
        return dialog;
    }
}
