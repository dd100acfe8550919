/* Stand-in for androidx.recyclerview.widget.RecyclerView.OnScrollListener (R8-renamed t0_2):
 * a = onScrollStateChanged, b = onScrolled. */
package androidx.recyclerview.widget;

public abstract class t0_2 {
    public void a(RecyclerView recyclerView, int newState) {
    }

    public void b(RecyclerView recyclerView, int dx, int dy) {
    }
}
