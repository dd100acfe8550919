/* Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl26 under the name the Kotlin code
 * uses (M.Api26InsetsController): the same class as M.k0_2. */
package M;

import android.view.Window;

public class Api26InsetsController extends k0_2 {
    public Api26InsetsController(Window window) {
        super(window);
    }
}
