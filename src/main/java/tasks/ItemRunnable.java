package tasks;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.F0_2;

import com.ou.wc.root.setting.advice.AdviceActivity;

/**
 * Posted by the advice screen once its views are set up (kind 3): puts the focus in the advice
 * text and opens the keyboard for it.
 */
public final class ItemRunnable implements Runnable {
    public final AdviceActivity activity;
    public final int kind;
    public final F0_2 binding;

    public ItemRunnable(AdviceActivity activity, int kind, F0_2 binding) {
        this.activity = activity;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        EditText content = (EditText) this.binding.g;
        content.requestFocus();
        InputMethodManager manager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(content, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
