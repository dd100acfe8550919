package menus;

import android.view.Menu;

/**
 * The app's own menu of an action mode; MenuAdapter shows one to the framework's callbacks.
 */
public interface MenuModel extends Menu {
}
