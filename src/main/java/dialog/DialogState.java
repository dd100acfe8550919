package dialog;

import android.content.Context;
import android.graphics.Typeface;

import com.afollestad.materialdialogs.internal.main.DialogLayout;

import java.util.ArrayList;
import java.util.Map;

/**
 * The app's material dialog (C0.c_2) under the names its builders use: the listener lists, fonts,
 * config map, window context and view are C0.c_2's own, and the static builders hand on to it.
 */
public class DialogState extends C0.c_2 {
    /** Extension settings by key (the colour picker's options). */
    public final Map<String, Object> config;
    /** Runs with the dialog just before it shows. */
    public final ArrayList<Object> preShowListeners;
    /** Runs with the dialog once it shows. */
    public final ArrayList<Object> showListeners;
    /** Runs with the dialog when the positive button is tapped. */
    public final ArrayList<Object> actionListeners;
    public final Typeface bodyFont;
    public final Typeface buttonFont;
    public final Context windowContext;
    public final DialogLayout view;

    public DialogState(Context context) {
        super(context);
        this.config = this.a;
        this.preShowListeners = this.i;
        this.showListeners = this.j;
        this.actionListeners = this.k;
        this.bodyFont = this.d;
        this.buttonFont = this.e;
        this.windowContext = this.n;
        this.view = this.h;
    }

    public static DialogState title(DialogState dialog, String title) {
        C0.c_2.i(dialog, title);
        return dialog;
    }

    /** defaults is the compiler's default-argument mask of the call. */
    public static DialogState message(DialogState dialog, String message, Object applySettings, int defaults) {
        C0.c_2.e(dialog, message, applySettings, defaults);
        return dialog;
    }

    /** The positive button: its text from text, else from the string resource res; click runs with the dialog. */
    public static DialogState positiveButton(DialogState dialog, Integer res, CharSequence text, Object click, int defaults) {
        C0.c_2.g(dialog, res, text, click, defaults);
        return dialog;
    }

    public static DialogState negativeButton(DialogState dialog, Integer res, CharSequence text, Object click, int defaults) {
        C0.c_2.f(dialog, res, text, click, defaults);
        return dialog;
    }
}
