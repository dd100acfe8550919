/* Stand-in for androidx.core.view.WindowInsetsCompat (R8-renamed M.i0_2; M.h0_2 is the same class
 * as the app uses it): the platform WindowInsets behind an Impl (a). */
package M;

import android.view.WindowInsets;

public class i0_2 {
    public final f0_2 a;

    public i0_2(WindowInsets insets) {
        this.a = new f0_2(insets);
    }

    /** toWindowInsets. */
    public final WindowInsets toWindowInsets() {
        return a.insets;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i0_2 && java.util.Objects.equals(((i0_2) o).a.insets, a.insets);
    }

    @Override
    public int hashCode() {
        return a.insets == null ? 0 : a.insets.hashCode();
    }
}
