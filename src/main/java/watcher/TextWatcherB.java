package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.ou.wc.root.login.sub.SignUpFragment;
import com.ou.wc.root.setting.advice.AdviceActivity;

import databinding.SignUpBinding;

/**
 * Watches a screen's input fields; mode picks the screen:
 * 2 (sign-up): the sign-up button is enabled only while both watched inputs hold text;
 * 6 (feedback): the character count and the submit button follow the text.
 */
public final class TextWatcherB implements TextWatcher {
    public final int mode;
    public final Object owner;

    public TextWatcherB(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (mode) {
            case 2: {
                SignUpBinding binding = (SignUpBinding) ((SignUpFragment) owner).binding;
                if (binding != null) {
                    boolean filled = binding.firstInput.getText().toString().trim().length() > 0
                            && binding.fourthInput.getText().toString().trim().length() > 0;
                    binding.secondButton.setEnabled(filled);
                }
                return;
            }
            case 6:
                ((AdviceActivity) owner).updateCharCount();
                return;
            default:
        }
    }
}
