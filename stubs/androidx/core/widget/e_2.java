/* Stand-in for androidx.core.widget.EdgeEffectCompat's API 31 statics (R8-renamed
 * androidx.core.widget.e_2): getDistance (b) and onPullDistance (c). */
package androidx.core.widget;

import android.widget.EdgeEffect;

public final class e_2 {
    private e_2() {
    }

    public static float b(EdgeEffect effect) {
        return effect.getDistance();
    }

    public static float c(EdgeEffect effect, float deltaDistance, float displacement) {
        return effect.onPullDistance(deltaDistance, displacement);
    }
}
