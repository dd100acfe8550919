package app.swipe;

import com.android.billingclient.api.j_2;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;

/**
 * Builds a row's swipe menu: the list hands the row's right-hand menu to createMenu.
 */
public interface MenuCreator extends SwipeMenuCreator {
    void createMenu(j_2 menu);

    @Override
    default void onCreateMenu(j_2 rightMenu) {
        createMenu(rightMenu);
    }
}
