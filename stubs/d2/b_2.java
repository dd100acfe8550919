/* Stand-in for androidx.viewbinding.ViewBindings (R8-renamed d2.b_2): d = findChildViewById. */
package d2;

import android.view.View;

public final class b_2 {
    private b_2() {
    }

    public static <T extends View> T d(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
