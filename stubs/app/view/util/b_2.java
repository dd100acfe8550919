/* Stand-in for androidx.viewbinding.ViewBindings.findChildViewById (R8-renamed app.view.util.b_2):
 * the direct-or-nested child with the id, searched only below the root's direct children. */
package app.view.util;

import android.view.View;
import android.view.ViewGroup;

public final class b_2 {
    private b_2() {
    }

    public static View d(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
