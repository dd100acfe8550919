/* Stand-in for androidx.core.view.ViewCompat (R8-renamed M.u_2): elevation, Z and the insets
 * listener. */
package M;

import android.view.View;

public final class u_2 {
    private u_2() {
    }

    /** getElevation. */
    public static float e(View view) {
        return view.getElevation();
    }

    /** getZ. */
    public static float h(View view) {
        return view.getZ();
    }

    /** setElevation. */
    public static void l(View view, float elevation) {
        view.setElevation(elevation);
    }

    /** setOnApplyWindowInsetsListener; null removes it. */
    public static void m(View view, k_2 listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.i(v, new h0_2(insets)).toWindowInsets());
    }
}
