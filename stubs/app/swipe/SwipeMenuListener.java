/* Stand-in for com.yanzhenjie.recyclerview.RightHorizontal (the right-hand menu of a SwipeMenuLayout), under the
 * name the code gives it: its menu view and the scroll that opens it fully. */
package app.swipe;

import android.view.View;

public class SwipeMenuListener {
    public final View menuView;

    public SwipeMenuListener(View menuView) {
        this.menuView = menuView;
    }

    /** The menu layout's scrollX at which this menu is fully shown. */
    public int openScroll() {
        return menuView.getWidth();
    }
}
