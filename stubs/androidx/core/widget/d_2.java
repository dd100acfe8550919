/* Stand-in for androidx.core.widget.EdgeEffectCompat's pre-API-31 onPull (R8-renamed
 * androidx.core.widget.d_2). */
package androidx.core.widget;

import android.widget.EdgeEffect;

public final class d_2 {
    private d_2() {
    }

    public static void a(EdgeEffect effect, float deltaDistance, float displacement) {
        effect.onPull(deltaDistance, displacement);
    }
}
