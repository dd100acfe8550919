/* Stand-in for com.google.android.material.textfield.TextInputLayout: a vertical LinearLayout around its EditText;
 * with the counter enabled a line under it shows "length/max" of the text. */
package com.google.android.material.textfield;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private EditText editText;
    private TextView counter;
    private boolean counterEnabled;
    private int counterMaxLength = -1;
    private CharSequence hint;
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateCounter();
        }
    };

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Only the first EditText is taken, and later ones are simply added; Material throws when
        // a second EditText is added.
        if (child instanceof EditText && editText == null) {
            editText = (EditText) child;
            editText.addTextChangedListener(watcher);
            if (hint != null) {
                editText.setHint(hint);
            }
        }
        super.addView(child, index, params);
        updateCounter();
    }

    /** The hint shown in the EditText while it is empty. */
    public void setHint(CharSequence hint) {
        // The hint goes straight onto the EditText; Material draws it as a floating label instead.
        this.hint = hint;
        if (editText != null) {
            editText.setHint(hint);
        }
    }

    public void setCounterEnabled(boolean enabled) {
        if (counterEnabled == enabled) {
            return;
        }
        counterEnabled = enabled;
        if (enabled) {
            // No overflow styling: Material recolors the counter when the length passes the
            // maximum.
            counter = new TextView(getContext());
            counter.setGravity(Gravity.END);
            super.addView(counter, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        } else {
            removeView(counter);
            counter = null;
        }
        updateCounter();
    }

    public void setCounterMaxLength(int maxLength) {
        counterMaxLength = maxLength > 0 ? maxLength : -1;
        updateCounter();
    }

    private void updateCounter() {
        if (counter == null) {
            return;
        }
        int length = editText == null ? 0 : editText.getText().length();
        counter.setText(counterMaxLength == -1 ? String.valueOf(length) : length + "/" + counterMaxLength);
    }
}
