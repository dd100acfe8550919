/*
 * Keeps the bar insets last set and, on build, writes them as system window insets into the source
 * insets the builder was made from.
 */
package viewcompat;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Insets builder before API 29: only the system window insets (the bars) can be replaced.
 */
public class LegacyInsetsBuilder extends InsetsBuilder {
    private Insets systemWindow;

    public LegacyInsetsBuilder(InsetsCompat insets) {
        super(insets);
    }

    @Override
    public void setInsets(int typeMask, Insets insets) {
        // Any of the status, navigation or caption bits (mask 7) stores the value; other types are
        // dropped, so a mask of 8 alone changes nothing.
        if ((typeMask & 7) != 0) {
            systemWindow = insets;
        }
    }

    @Override
    public InsetsCompat build() {
        WindowInsets result = source;
        // With no source insets or no bar insets set, the source, which may be null, is wrapped
        // unchanged.
        if (result != null && systemWindow != null) {
            result = result.replaceSystemWindowInsets(systemWindow.left, systemWindow.top, systemWindow.right,
                    systemWindow.bottom);
        }
        return new InsetsCompat(result);
    }
}
