package com.ou.android.customui.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ou.wc.R;

/**
 * A button with an icon beside its text that can be selected, e.g. an agree box or one of a set
 * of choices: a row of the icon and the text. A click listener set on it is set on both, so its
 * listeners find this button as the clicked view's parent and flip and read its selected state;
 * the icon shows that state.
 */
public class IconTextButton extends LinearLayout {
    public final ImageView icon;
    public final TextView text;

    public IconTextButton(Context context) {
        this(context, null);
    }

    public IconTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        icon = new ImageView(context);
        icon.setImageResource(R.drawable.icon_text_button_check);
        icon.setDuplicateParentStateEnabled(true);
        addView(icon);
        text = new TextView(context);
        addView(text);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        icon.setOnClickListener(listener);
        text.setOnClickListener(listener);
    }
}
