package compat;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

/**
 * Told when a font resource has been loaded or could not be (reason as in FontResources).
 */
public abstract class FontLoadCallback {
    public FontLoadCallback() {
    }

    public abstract void onRetrieved(Typeface typeface);

    public abstract void onRetrievalFailed(int reason);

    /** Reports the font on the main thread. */
    public final void retrievedAsync(final Typeface typeface) {
        new Handler(Looper.getMainLooper()).post(() -> onRetrieved(typeface));
    }

    /** Reports the failure on the main thread. */
    public final void failAsync(final int reason) {
        new Handler(Looper.getMainLooper()).post(() -> onRetrievalFailed(reason));
    }
}
