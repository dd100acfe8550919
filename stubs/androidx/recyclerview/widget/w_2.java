/* Stand-in for androidx.recyclerview.widget.FastScroller (R8-renamed w_2): s = the list, z = the show/hide
 * animator, A = the animation state, l(state) = setState. Only what the app touches. */
package androidx.recyclerview.widget;

import android.animation.ValueAnimator;

public class w_2 {
    public final RecyclerView s;
    public final ValueAnimator z = ValueAnimator.ofFloat(0f, 1f);
    /** Animation state: 0 out, 1 fading in, 2 in, 3 fading out. */
    public int A;
    /** Visibility state: 0 hidden, 1 visible, 2 dragging. */
    public int v;

    public w_2(RecyclerView recyclerView) {
        this.s = recyclerView;
    }

    /** setState: shows the thumbs for states 1 and 2 (fading in), hides them for 0, and redraws the list. */
    public void l(int state) {
        if (state != 0 && v == 0 || state != 0 && A == 3) {
            if (A == 3) {
                z.cancel();
            }
            A = 1;
            Object current = z.getAnimatedValue();
            z.setFloatValues(current instanceof Float ? (Float) current : 0f, 1f);
            z.setDuration(500);
            z.start();
        }
        v = state;
        s.invalidate();
    }
}
