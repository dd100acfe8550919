/* Stand-in for androidx.customview.widget.ViewDragHelper, as the drawer's drag callback (b_2.d) uses it:
 * o = the edge size in pixels, u(child, left, top) = settle the child at that position. */
package androidx.customview.widget;

import android.view.View;

public class ViewDragHelper {
    /** The edge size in pixels (20dp). */
    public final int o;

    public ViewDragHelper(View parent) {
        o = (int) (20 * parent.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** smoothSlideViewTo: moves the child to the position; answers whether it moved. */
    public boolean u(View child, int finalLeft, int finalTop) {
        int dx = finalLeft - child.getLeft();
        int dy = finalTop - child.getTop();
        child.offsetLeftAndRight(dx);
        child.offsetTopAndBottom(dy);
        return dx != 0 || dy != 0;
    }
}
