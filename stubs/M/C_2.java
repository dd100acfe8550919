/* Stand-in for androidx.core.view.ViewCompat (R8-renamed M.C_2): its static WeakHashMap (a) and the
 * insets dispatch calls. */
package M;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class C_2 {
    /** sViewPropertyAnimatorMap. */
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    private C_2() {
    }

    /** dispatchApplyWindowInsets. */
    public static h0_2 b(View view, h0_2 insets) {
        WindowInsets result = view.dispatchApplyWindowInsets(insets.toWindowInsets());
        return result.equals(insets.toWindowInsets()) ? insets : new h0_2(result);
    }

    /** onApplyWindowInsets. */
    public static h0_2 h(View view, h0_2 insets) {
        WindowInsets result = view.onApplyWindowInsets(insets.toWindowInsets());
        return result.equals(insets.toWindowInsets()) ? insets : new h0_2(result);
    }
}
