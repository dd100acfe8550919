package text;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.List;

/**
 * Appends coloured text to a TextView.
 */
public final class TextStyler {
    /** The style appended text gets unless bold is asked for. */
    public static final int defaultStyle = Typeface.NORMAL;

    private TextStyler() {
    }

    /**
     * Appends text in color to view; bold makes it bold. tag is unused by every caller (null).
     */
    public static void appendStyled(TextView view, String text, int color, boolean bold, Object tag) {
        SpannableString styled = new SpannableString(text);
        styled.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bold) {
            styled.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.append(styled);
    }

    /** The items joined with separator. */
    public static String join(String separator, List list) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(list.get(i));
        }
        return builder.toString();
    }
}
