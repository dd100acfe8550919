package input;

import android.view.Window;
import android.view.WindowManager;

/**
 * Runs just before an input dialog shows (mode 1, the only one made): the soft keyboard is asked
 * to show with it, so the user can type at once.
 */
public final class DialogShowListener implements h6.l_2 {
    public final C0.c_2 dialog;
    public final int mode;

    public DialogShowListener(C0.c_2 dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public Object i(Object shown) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
