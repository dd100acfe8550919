/* Stand-in for androidx.core.view.WindowInsetsCompat.Impl (R8-renamed M.f0_2): reads the platform
 * WindowInsets. */
package M;

import android.view.WindowInsets;

public class f0_2 {
    final WindowInsets insets;

    public f0_2(WindowInsets insets) {
        this.insets = insets;
    }

    /** getInsets(typeMask): type bits as in WindowInsets.Type (1 status, 2 navigation, 8 IME, 128 cutout...). */
    public E.b_2 f(int typeMask) {
        return E.b_2.of(insets.getInsets(typeMask));
    }

    /** isConsumed. */
    public boolean n() {
        return insets.isConsumed();
    }
}
