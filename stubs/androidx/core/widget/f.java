/* Stand-in for androidx.core.widget.ListViewAutoScrollHelper (R8-renamed androidx.core.widget.f):
 * the auto-scroll state the app's runnable drives. Fields: a scroller, c target view, m needs
 * reset, n needs cancel, o animating, q the list. */
package androidx.core.widget;

import android.view.View;
import android.widget.ListView;

public class f {
    public final a_2 a = new a_2(500, 500);
    public final View c;
    public boolean m;
    public boolean n;
    public boolean o;
    public final ListView q;

    public f(ListView target) {
        this.c = target;
        this.q = target;
    }

    /** shouldAnimate: the list can still scroll in the direction of the target velocity. */
    public boolean e() {
        int direction = (int) Math.signum(a.d);
        return direction != 0 && q.canScrollList(direction);
    }
}
