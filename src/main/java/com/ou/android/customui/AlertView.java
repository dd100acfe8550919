package com.ou.android.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** An alert shown as a view over the screen; any of its buttons dismisses it. */
public class AlertView extends FrameLayout {

    public AlertView(Context context) {
        super(context);
    }

    public AlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the alert off the screen. */
    public void dismiss() {
        setVisibility(GONE);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
