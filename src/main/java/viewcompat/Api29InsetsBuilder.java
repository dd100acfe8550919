package viewcompat;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Insets builder of API 29: the platform builder only knows the system window (the bars), the
 * tappable element and the gesture insets.
 */
public class Api29InsetsBuilder extends InsetsBuilder {
    private final WindowInsets.Builder builder;

    public Api29InsetsBuilder(InsetsCompat insets) {
        super(insets);
        this.builder = source == null ? new WindowInsets.Builder() : new WindowInsets.Builder(source);
    }

    @Override
    public void setInsets(int typeMask, Insets insets) {
        if ((typeMask & 7) != 0) {
            builder.setSystemWindowInsets(insets);
        }
        if ((typeMask & 16) != 0) {
            builder.setSystemGestureInsets(insets);
        }
        if ((typeMask & 32) != 0) {
            builder.setMandatorySystemGestureInsets(insets);
        }
        if ((typeMask & 64) != 0) {
            builder.setTappableElementInsets(insets);
        }
    }

    @Override
    public InsetsCompat build() {
        return new InsetsCompat(builder.build());
    }
}
