/*
 * Replaces insets per type on a copy of the given insets, or on empty insets when none are given,
 * through the platform's per-type builder.
 */
package viewcompat;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Insets builder from API 30: the platform builder takes the insets per type.
 */
public class Api30InsetsBuilder extends InsetsBuilder {
    protected final WindowInsets.Builder builder;

    public Api30InsetsBuilder(InsetsCompat insets) {
        super(insets);
        this.builder = source == null ? new WindowInsets.Builder() : new WindowInsets.Builder(source);
    }

    @Override
    public void setInsets(int typeMask, Insets insets) {
        // platformMask drops bit 256 and, below API 34, bit 512, so a mask of 256 alone leaves the
        // builder unchanged, and 519 on API 33 becomes 7.
        int mask = InsetsState.platformMask(typeMask);
        if (mask != 0) {
            builder.setInsets(mask, insets);
        }
    }

    @Override
    public InsetsCompat build() {
        return new InsetsCompat(builder.build());
    }
}
