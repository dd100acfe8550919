package com.ou.android.customui.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button with an icon beside its text that can be selected, e.g. an agree box or one of a set
 * of choices; its listeners flip and read the selected state.
 */
public class IconTextButton extends Button {

    public IconTextButton(Context context) {
        super(context);
    }

    public IconTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
