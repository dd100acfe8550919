/* Stand-in for androidx.appcompat.view.menu.MenuBuilder, as the navigation bar reads it: l() = getVisibleItems. */
package androidx.appcompat.view.menu;

import android.view.MenuItem;

import java.util.ArrayList;

public class MenuBuilder {
    final ArrayList<MenuItem> items = new ArrayList<>();

    public ArrayList<MenuItem> l() {
        ArrayList<MenuItem> visible = new ArrayList<>();
        for (MenuItem item : items) {
            if (item.isVisible()) {
                visible.add(item);
            }
        }
        return visible;
    }
}
