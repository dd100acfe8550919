package app.common.menu;

import android.content.res.ColorStateList;
import android.view.MenuItem;

/**
 * Tints a menu item's icon (the toolbar icons take the menu icon colour).
 */
public final class MenuItemTint {
    private MenuItemTint() {
    }

    public static void setIconTintList(MenuItem item, ColorStateList tint) {
        item.setIconTintList(tint);
    }
}
