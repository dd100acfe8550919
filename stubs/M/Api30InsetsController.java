/* Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl30 under the name the Kotlin code
 * uses (M.Api30InsetsController): the same class as M.m0_2. */
package M;

import android.view.Window;

public class Api30InsetsController extends m0_2 {
    public Api30InsetsController(Window window) {
        super(window);
    }
}
