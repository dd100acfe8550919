/* Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton: an ImageButton with an
 * expandable state (o). */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.google.android.material.expandable.ExpandableWidgetHelper;

/**
 * A plain ImageButton, without Material's shape, elevation and show/hide animations.
 */
public class FloatingActionButton extends ImageButton {
    public final ExpandableWidgetHelper o = new ExpandableWidgetHelper(this);

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
