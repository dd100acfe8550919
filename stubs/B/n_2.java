/* Stand-in for androidx.core.widget.TextViewCompat API 27 autosize statics (R8-renamed B.n_2). */
package B;

import android.util.TypedValue;
import android.widget.TextView;

public final class n_2 {
    private n_2() {
    }

    /** setAutoSizeTextTypeUniformWithConfiguration(min, max, 1, sp). */
    public static void h(TextView view, int minSize, int maxSize) {
        view.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, 1, TypedValue.COMPLEX_UNIT_SP);
    }
}
