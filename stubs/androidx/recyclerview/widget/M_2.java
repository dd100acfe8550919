/* Stand-in for androidx.recyclerview.widget.ItemTouchHelper (R8-renamed M_2): m = the callback, r = the list,
 * t = the velocity tracker, h_3 / i = the gesture's x / y travel, r(holder, state) = select. While a holder is
 * selected, moves on the list drive the callback's onChildDraw; the end of the gesture calls clearView. */
package androidx.recyclerview.widget;

import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class M_2 implements s0_2 {
    public final H m;
    public SwipeRecyclerView r;
    public VelocityTracker t;
    public float h_3;
    public float i;
    RecyclerView.ViewHolder selected;
    int actionState;
    float lastX = Float.NaN;
    float lastY = Float.NaN;

    public M_2(H callback) {
        this.m = callback;
    }

    public void attachToRecyclerView(SwipeRecyclerView recyclerView) {
        if (r != null) {
            r.o.remove(this);
        }
        r = recyclerView;
        if (recyclerView != null) {
            recyclerView.o.add(this);
        }
    }

    /** select: the holder follows the gesture in the given action state (0 idle, 1 swipe, 2 drag). */
    public void r(RecyclerView.ViewHolder holder, int actionState) {
        if (selected != null && selected != holder) {
            m.e(selected);
        }
        selected = holder;
        this.actionState = holder == null ? 0 : actionState;
        lastX = lastY = Float.NaN;
        if (holder == null) {
            return;
        }
        m.g(r, holder, h_3, i, this.actionState, true);
    }

    @Override
    public boolean a(RecyclerView recyclerView, MotionEvent e) {
        return selected != null && e.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    @Override
    public void c(MotionEvent e) {
        if (selected == null) {
            return;
        }
        if (t != null) {
            t.addMovement(e);
        }
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            if (!Float.isNaN(lastX)) {
                h_3 += e.getX() - lastX;
                i += e.getY() - lastY;
            }
            lastX = e.getX();
            lastY = e.getY();
            m.g(r, selected, h_3, actionState == 1 ? 0f : i, actionState, true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            RecyclerView.ViewHolder done = selected;
            selected = null;
            actionState = 0;
            h_3 = i = 0f;
            m.e(done);
        }
    }

    @Override
    public void e(boolean disallowIntercept) {
    }
}
