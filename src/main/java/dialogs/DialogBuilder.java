package dialogs;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.b_2;

/**
 * Builds an alert dialog: callers fill params (title, message, the two buttons and their
 * listeners, cancelable, dismiss listener), then create() makes the dialog in the given theme.
 */
public final class DialogBuilder {
    public final b_2 params;
    private final int theme;

    public DialogBuilder(Context context) {
        this(context, 0);
    }

    /** theme: a dialog theme resource; 0 takes the context's default alert dialog theme. */
    public DialogBuilder(Context context, int theme) {
        this.params = new b_2(context);
        this.theme = theme;
    }

    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(params.a, theme);
        return params.apply(builder).create();
    }
}
