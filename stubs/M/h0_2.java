/* Stand-in for androidx.core.view.WindowInsetsCompat under the R8 name M.h0_2: the insets passed to
 * OnApplyWindowInsetsListener (M.k_2). */
package M;

import android.view.WindowInsets;

public class h0_2 extends i0_2 {
    public h0_2(WindowInsets insets) {
        super(insets);
    }

    /** getSystemWindowInsetTop. */
    public final int d() {
        return a.insets.getInsets(WindowInsets.Type.systemBars()).top;
    }
}
