/* Stand-in for an animator listener R8 merged into androidx.appcompat.app.k_2 (kind 2: the end of
 * the action mode bar's fade-out in AppCompatDelegateImpl, which hides the bar). */
package androidx.appcompat.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class k_2 extends AnimatorListenerAdapter {
    public final int a;
    public final Object b;

    public k_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (b instanceof r_2) {
            r_2 delegate = (r_2) b;
            if (delegate.o != null) {
                delegate.o.setVisibility(View.GONE);
                delegate.o.setAlpha(1f);
            }
            delegate.r = null;
        }
    }
}
