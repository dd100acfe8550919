/* Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams (R8-renamed c_2): a = the behavior. */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class c_2 extends FrameLayout.LayoutParams {
    public CoordinatorLayout.Behavior a;

    /**
     * Unlike CoordinatorLayout, layout_behavior is not read here, so a stays null.
     */
    public c_2(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public c_2(int width, int height) {
        super(width, height);
    }

    public c_2(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public c_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
