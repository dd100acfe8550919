/* Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl26 (R8-renamed M.k0_2). */
package M;

import android.view.View;
import android.view.Window;

public class k0_2 extends j0_2 {
    public k0_2(Window window) {
        super(window);
    }

    @Override
    public void A(boolean light) {
        if (light) {
            window.clearFlags(0x08000000); // FLAG_TRANSLUCENT_NAVIGATION
            window.addFlags(0x80000000);
        }
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
