package viewcompat;

import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsets;

/**
 * The insets of one dispatch, read by type mask (1 status bars, 2 navigation bars, 4 caption bar,
 * 8 IME, 64 tappable element, 128 display cutout, 512 system overlays; 519 = the system bars).
 */
public final class InsetsState {
    public final WindowInsets insets;

    public InsetsState(WindowInsets insets) {
        this.insets = insets;
    }

    /** The mask as the platform takes it: bit 256 (window decor) is never public, 512 only from API 34. */
    static int platformMask(int typeMask) {
        int mask = typeMask & ~256;
        if (Build.VERSION.SDK_INT < 34) {
            mask &= ~512;
        }
        return mask;
    }

    public Insets getInsets(int typeMask) {
        if (Build.VERSION.SDK_INT >= 30) {
            return insets.getInsets(platformMask(typeMask));
        }
        return legacyInsets(typeMask, false);
    }

    public Insets getInsetsIgnoringVisibility(int typeMask) {
        if (Build.VERSION.SDK_INT >= 30) {
            // The IME has no stable value.
            return insets.getInsetsIgnoringVisibility(platformMask(typeMask) & ~8);
        }
        return legacyInsets(typeMask, true);
    }

    /** Before API 30: the system window insets stand for the bars, the cutout for itself. */
    private Insets legacyInsets(int typeMask, boolean stable) {
        Insets result = Insets.NONE;
        if ((typeMask & 7) != 0) {
            result = stable ? Insets.of(insets.getStableInsetLeft(), insets.getStableInsetTop(),
                    insets.getStableInsetRight(), insets.getStableInsetBottom())
                    : Insets.of(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
        if ((typeMask & 128) != 0 && Build.VERSION.SDK_INT >= 28 && insets.getDisplayCutout() != null) {
            android.view.DisplayCutout cutout = insets.getDisplayCutout();
            result = Insets.max(result, Insets.of(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(),
                    cutout.getSafeInsetRight(), cutout.getSafeInsetBottom()));
        }
        return result;
    }
}
