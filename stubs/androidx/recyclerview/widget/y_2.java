/* Stand-in for androidx.recyclerview.widget.FastScroller (R8-renamed y_2): the thumb geometry the app's scroll
 * listener computes (a = minimum range, k/l = vertical thumb length/centre, n/o = horizontal thumb, q/r = list
 * width/height, t/u = thumbs needed) on top of the state kept by w_2. */
package androidx.recyclerview.widget;

public class y_2 extends w_2 {
    public final int a;
    public int k;
    public int l;
    public int n;
    public int o;
    public int q;
    public int r;
    public boolean t;
    public boolean u;

    public y_2(RecyclerView recyclerView, int minimumRange) {
        super(recyclerView);
        this.a = minimumRange;
    }
}
