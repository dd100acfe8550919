/* Stand-in for androidx.core.content.res.ResourcesCompat.FontCallback (R8-renamed D.b_2):
 * g onFontRetrievalFailed(reason), h onFontRetrieved(typeface). */
package D;

import android.graphics.Typeface;

public abstract class b_2 {
    public b_2() {
    }

    public abstract void g(int reason);

    public abstract void h(Typeface typeface);
}
