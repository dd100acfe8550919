/* Stand-in for com.google.android.material.transformation.ExpandableBehavior: a = the current state (0 uninitialized,
 * 1 expanded, 2 collapsed), s(dependency, child, expanded, animated) = onExpandedStateChange. */
package com.google.android.material.transformation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ExpandableBehavior extends CoordinatorLayout.Behavior<View> {
    public int a;

    public ExpandableBehavior() {
    }

    public ExpandableBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract boolean s(View dependency, View child, boolean expanded, boolean animated);
}
