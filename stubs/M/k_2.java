/* Stand-in for androidx.core.view.OnApplyWindowInsetsListener (R8-renamed M.k_2). */
package M;

import android.view.View;

public interface k_2 {
    h0_2 i(View v, h0_2 insets);
}
