/* Stand-in for androidx.core.view.ViewCompat (renamed M.ViewCompatHelper2): getElevation. */
package M;

import android.view.View;

public final class ViewCompatHelper2 {
    private ViewCompatHelper2() {
    }

    public static float getElevation(View view) {
        return view.getElevation();
    }
}
