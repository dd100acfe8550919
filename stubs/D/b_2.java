/* Stand-in for androidx.core.content.res.ResourcesCompat.FontCallback (R8-renamed D.b_2):
 * g onFontRetrievalFailed(reason), h onFontRetrieved(typeface), a callbackFailAsync(reason). */
package D;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

public abstract class b_2 {
    public b_2() {
    }

    public abstract void g(int reason);

    public abstract void h(Typeface typeface);

    /** callbackFailAsync: the failure is reported on the main thread. */
    public final void a(final int reason) {
        new Handler(Looper.getMainLooper()).post(() -> g(reason));
    }
}
