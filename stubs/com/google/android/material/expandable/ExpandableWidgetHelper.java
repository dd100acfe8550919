/* Stand-in for com.google.android.material.expandable.ExpandableWidgetHelper: a = whether the widget is expanded. */
package com.google.android.material.expandable;

import android.view.View;

public final class ExpandableWidgetHelper {
    public final View widget;
    public boolean a;

    public ExpandableWidgetHelper(View widget) {
        this.widget = widget;
    }
}
