/* Stand-in for androidx.core.view.ViewCompat.requestApplyInsets (R8-renamed M.s_2). */
package M;

import android.view.View;

public final class s_2 {
    private s_2() {
    }

    public static void c(View view) {
        view.requestApplyInsets();
    }
}
