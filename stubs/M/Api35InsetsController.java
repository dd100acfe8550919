/* Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl35 under the name the Kotlin code
 * uses (M.Api35InsetsController): the same class as M.n0_2. */
package M;

import android.view.Window;

public class Api35InsetsController extends n0_2 {
    public Api35InsetsController(Window window) {
        super(window);
    }
}
