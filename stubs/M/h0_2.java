/* Stand-in for androidx.core.view.WindowInsetsCompat under the R8 name M.h0_2: the insets passed to
 * OnApplyWindowInsetsListener (M.k_2). */
package M;

import android.view.WindowInsets;

/**
 * Reads system bars through WindowInsets.Type, which needs API 30, where androidx's
 * WindowInsetsCompat also runs on older releases.
 */
public class h0_2 extends i0_2 {
    public h0_2(WindowInsets insets) {
        super(insets);
    }

    /** getSystemWindowInsetTop. */
    public final int d() {
        return a.insets.getInsets(WindowInsets.Type.systemBars()).top;
    }

    /** getSystemWindowInsetBottom. */
    public final int a() {
        return a.insets.getInsets(WindowInsets.Type.systemBars()).bottom;
    }

    /** getSystemWindowInsetLeft. */
    public final int b() {
        return a.insets.getInsets(WindowInsets.Type.systemBars()).left;
    }

    /** getSystemWindowInsetRight. */
    public final int c() {
        return a.insets.getInsets(WindowInsets.Type.systemBars()).right;
    }

    /** replaceSystemWindowInsets. */
    public final h0_2 f(int left, int top, int right, int bottom) {
        return new h0_2(new WindowInsets.Builder(a.insets)
                .setInsets(WindowInsets.Type.systemBars(), android.graphics.Insets.of(left, top, right, bottom))
                .build());
    }
}
