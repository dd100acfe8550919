/* Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl20 under the name the Kotlin code
 * uses (M.LegacyInsetsController): the same class as M.j0_2. */
package M;

import android.view.Window;

public class LegacyInsetsController extends j0_2 {
    public LegacyInsetsController(Window window) {
        super(window);
    }
}
