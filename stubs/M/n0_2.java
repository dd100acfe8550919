/* Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl35 (R8-renamed M.n0_2). */
package M;

import android.view.Window;

public class n0_2 extends m0_2 {
    public n0_2(Window window) {
        super(window);
    }
}
