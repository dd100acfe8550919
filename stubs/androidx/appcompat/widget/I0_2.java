/* Stand-in for androidx.appcompat.widget.ViewUtils (R8-renamed I0_2): a = isLayoutRtl. */
package androidx.appcompat.widget;

import android.view.View;

public final class I0_2 {
    private I0_2() {
    }

    public static boolean a(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
