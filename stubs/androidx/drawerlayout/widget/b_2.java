/* Stand-in for androidx.drawerlayout.widget.DrawerLayout.ViewDragCallback (R8-renamed b_2): c = the edge gravity
 * it serves (3 left, 5 right), d = its drag helper, f = the drawer layout. */
package androidx.drawerlayout.widget;

import androidx.customview.widget.ViewDragHelper;

public class b_2 {
    public final int c;
    public final ViewDragHelper d;
    public final DrawerLayout f;

    public b_2(DrawerLayout layout, int gravity) {
        this.f = layout;
        this.c = gravity;
        this.d = new ViewDragHelper(layout);
    }
}
