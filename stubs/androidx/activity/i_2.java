/* Stand-in for androidx.activity.ComponentActivity (R8-renamed androidx.activity.i_2): the base of
 * the AppCompat activity; h runs the platform back handling (the OnBackPressedDispatcher fallback). */
package androidx.activity;

import android.app.Activity;

public class i_2 extends Activity {
    public i_2() {
    }

    /** The dispatcher's fallback: the Activity's own onBackPressed. */
    public static void h(i_2 owner) {
        owner.platformBack();
    }

    final void platformBack() {
        super.onBackPressed();
    }

    @Override
    public void reportFullyDrawn() {
        super.reportFullyDrawn();
    }
}
