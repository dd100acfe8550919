/*
 * Subclass of t0_2 whose override of a(RecyclerView, int) has an empty body, so those calls do
 * nothing.
 */
package refresh;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t0_2;

public final class ScrollStateListener extends t0_2 {

    @Override
    public final void a(RecyclerView v, int s) {
    }

}
