package app.drawable;

import android.graphics.drawable.Drawable;

/**
 * A drawable drawn up to its progress (0..1); DynamicAnimation moves the progress and redraws it.
 */
public abstract class AnimatedDrawable extends Drawable {
    /** The property animations of this drawable drive: its progress. */
    public static final PropertyType defaultProperty = new PropertyType() {
    };

    public float progress;
}
