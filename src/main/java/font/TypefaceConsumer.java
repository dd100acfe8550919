package font;

import android.graphics.Typeface;

/**
 * Takes a font once it has been loaded.
 */
public interface TypefaceConsumer {
    void accept(Typeface typeface);
}
