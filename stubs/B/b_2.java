/* Stand-in for androidx.core.widget.TextViewCompat API 28 statics (R8-renamed B.b_2). */
package B;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

public final class b_2 {
    private b_2() {
    }

    /** DecimalFormatSymbols.getDigitStrings. */
    public static String[] a(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    /** getTextMetricsParams. */
    public static PrecomputedText.Params j(TextView view) {
        return view.getTextMetricsParams();
    }

    /** setFirstBaselineToTopHeight. */
    public static void n(int height, TextView view) {
        view.setFirstBaselineToTopHeight(height);
    }
}
