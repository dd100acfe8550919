/* Stand-in for androidx.recyclerview.widget.RecyclerView.OnItemTouchListener (R8-renamed s0_2):
 * a = onInterceptTouchEvent, c = onTouchEvent, e = onRequestDisallowInterceptTouchEvent. */
package androidx.recyclerview.widget;

import android.view.MotionEvent;

public interface s0_2 {
    boolean a(RecyclerView recyclerView, MotionEvent e);

    void c(MotionEvent e);

    void e(boolean disallowIntercept);
}
