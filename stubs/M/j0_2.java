/* Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl20 (R8-renamed M.j0_2): light
 * bars through the decor view's system UI visibility flags (navigation bar only from API 26). */
package M;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class j0_2 extends R1.a_2 {
    final Window window;

    public j0_2(Window window) {
        this.window = window;
    }

    void setFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int v = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? v | flag : v & ~flag);
    }

    @Override
    public void A(boolean light) {
    }

    @Override
    public void B(boolean light) {
        if (light) {
            window.clearFlags(0x04000000); // FLAG_TRANSLUCENT_STATUS
            window.addFlags(0x80000000); // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        }
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }
}
