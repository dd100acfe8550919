/* Stand-in for androidx.core.text.PrecomputedTextCompat.Params (R8-renamed K.c_2). */
package K;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class c_2 {
    public final TextPaint a;
    public final TextDirectionHeuristic b;
    public final int c;
    public final int d;
    public final PrecomputedText.Params e;

    public c_2(PrecomputedText.Params params) {
        this.a = params.getTextPaint();
        this.b = params.getTextDirection();
        this.c = params.getBreakStrategy();
        this.d = params.getHyphenationFrequency();
        this.e = params;
    }

    public c_2(TextPaint paint, TextDirectionHeuristic direction, int breakStrategy, int hyphenationFrequency) {
        this.a = paint;
        this.b = direction;
        this.c = breakStrategy;
        this.d = hyphenationFrequency;
        // Null here, where the library on API 29+ builds a platform Params from them.
        this.e = null;
    }
}
