package prefill;

import android.widget.EditText;
import android.widget.TextView;

/**
 * Runs when an input dialog shows with prefilled text (mode 1, the only one made): the cursor
 * goes to the end of the text.
 */
public final class TextPrefill implements h6.l_2 {
    public final TextView textView;
    public final int mode;
    public final String text;

    public TextPrefill(TextView textView, int mode, String text) {
        this.textView = textView;
        this.mode = mode;
        this.text = text;
    }

    @Override
    public Object i(Object dialog) {
        if (textView instanceof EditText) {
            ((EditText) textView).setSelection(Math.min(text.length(), textView.length()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
