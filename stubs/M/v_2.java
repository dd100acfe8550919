/* Stand-in for androidx.core.view.ViewCompat.getRootWindowInsets (R8-renamed M.v_2). */
package M;

import android.view.View;
import android.view.WindowInsets;

public final class v_2 {
    private v_2() {
    }

    /** The root window insets of an attached view, else null. */
    public static h0_2 a(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new h0_2(insets);
    }
}
