package widgets;

import android.widget.TextView;

/**
 * Text auto-sizing from API 27: the text shrinks to fit its view.
 */
public final class TextViewAutoSizer {
    private TextViewAutoSizer() {
    }

    /** The uniform auto-size type with the platform's default sizes. */
    public static void enableAutoSize(TextView textView) {
        textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
}
