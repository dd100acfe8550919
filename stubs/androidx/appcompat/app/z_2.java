/* Stand-in for androidx.appcompat.app.ToolbarActionBar (R8-renamed androidx.appcompat.app.z_2):
 * the support action bar drawn by a Toolbar; title, home-as-up button and the options menu made by
 * the window callback. Its base class is the R8-merged ActionBar android.support.v4.media.session.a_2. */
package androidx.appcompat.app;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.PopupMenu;

import androidx.appcompat.widget.Toolbar;

import g.WindowCallbackWrapper;

public class z_2 extends android.support.v4.media.session.a_2 {
    /** The Toolbar, as the platform widget it is. */
    final android.widget.Toolbar toolbar;
    /** The menu callback: a wraps the activity's window callback. */
    public final WindowCallbackWrapper e;

    public z_2(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        Object view = toolbar;
        this.toolbar = (android.widget.Toolbar) view;
        this.e = new WindowCallbackWrapper(callback);
        this.toolbar.setTitle(title);
        this.toolbar.setOnMenuItemClickListener(item -> e.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
    }

    /** The toolbar's menu. */
    public final Menu S0() {
        return toolbar.getMenu();
    }

    /** setTitle. */
    public void C0(CharSequence title) {
        toolbar.setTitle(title);
    }

    /** setDisplayHomeAsUpEnabled: shows the up button, whose click is the android.R.id.home item. */
    public void y0(boolean enabled) {
        if (!enabled) {
            toolbar.setNavigationIcon((Drawable) null);
            toolbar.setNavigationOnClickListener(null);
            return;
        }
        TypedArray a = toolbar.getContext().obtainStyledAttributes(new int[] {android.R.attr.homeAsUpIndicator});
        Drawable icon = a.getDrawable(0);
        a.recycle();
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationContentDescription("Navigate up");
        toolbar.setNavigationOnClickListener(v -> {
            MenuItem home = new PopupMenu(toolbar.getContext(), toolbar).getMenu()
                    .add(Menu.NONE, android.R.id.home, Menu.NONE, toolbar.getTitle());
            e.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, home);
        });
    }

    /** Rebuilds the toolbar's menu from the window callback (invalidateOptionsMenu). */
    public void invalidateMenu() {
        Menu menu = S0();
        menu.clear();
        if (!e.a.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
                || !e.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            menu.clear();
        }
    }

    /** Called when the action bar is replaced: drops the toolbar's menu listener. */
    public void e0() {
        toolbar.setOnMenuItemClickListener(null);
    }
}
