package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

/**
 * Hands each text change to a function of the new text (mode 1, the only one made).
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final int mode;
    public final Function1 onChanged;

    public TextWatcherAdapter(int mode, Function1 onChanged) {
        this.mode = mode;
        this.onChanged = onChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        onChanged.invoke(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
