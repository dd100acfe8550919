/* Stand-in for androidx.core.view.ViewCompat (renamed M.ViewCompatHelper): requestApplyInsets. */
package M;

import android.view.View;

public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
