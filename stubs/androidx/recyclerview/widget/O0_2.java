/* Stand-in for androidx.recyclerview.widget.ViewBoundsCheck.Callback (R8-renamed O0_2): d = getParentStart,
 * a = getParentEnd, c = getChildAt, b = getChildStart, e = getChildEnd. */
package androidx.recyclerview.widget;

import android.view.View;

public interface O0_2 {
    int a();

    int b(View view);

    View c(int index);

    int d();

    int e(View view);
}
