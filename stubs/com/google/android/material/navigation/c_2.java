/* Stand-in for com.google.android.material.navigation.NavigationBarMenuView (R8-renamed c_2): holds one item view
 * (made by d) per visible menu item; e(labelVisibilityMode, childCount) = isShifting. Subclasses measure and lay out. */
package com.google.android.material.navigation;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;

public abstract class c_2 extends ViewGroup {
    public static final int LABEL_VISIBILITY_AUTO = -1;
    public static final int LABEL_VISIBILITY_SELECTED = 0;
    private final MenuBuilder menu = new MenuBuilder();
    private int labelVisibilityMode = LABEL_VISIBILITY_AUTO;
    private int selectedItemPosition;

    public c_2(Context context) {
        super(context);
    }

    /** createNavigationBarItemView */
    public abstract a_2 d(Context context);

    /** isShifting: auto shifts with more than three items, "selected" always shifts. */
    public static boolean e(int labelVisibilityMode, int childCount) {
        return labelVisibilityMode == LABEL_VISIBILITY_AUTO ? childCount > 3 : labelVisibilityMode == LABEL_VISIBILITY_SELECTED;
    }

    public MenuBuilder getMenu() {
        return menu;
    }

    public int getLabelVisibilityMode() {
        return labelVisibilityMode;
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }
}
