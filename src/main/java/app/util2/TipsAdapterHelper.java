package app.util2;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.List;

/**
 * Text helpers of the tip lists: joined item lists and coloured text.
 */
public final class TipsAdapterHelper {
    /** Read by callers only to load this class; the helpers have no modes. */
    public static int mode;

    private TipsAdapterHelper() {
    }

    /** The items' texts with separator between them; null items show as "null". */
    public static String join(String separator, List<?> items) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(items.get(i));
        }
        return builder.toString();
    }

    /**
     * Shows text in color: appended to the view's text, or in its place when replace is set. A
     * given typeface is set on the view; null keeps the view's own.
     */
    public static void setColoredText(TextView view, CharSequence text, int color, boolean replace, Typeface typeface) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        CharSequence current = view.getText();
        if (!replace && current != null) {
            builder.append(current);
        }
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (typeface != null) {
            view.setTypeface(typeface);
        }
        view.setText(builder);
    }
}
