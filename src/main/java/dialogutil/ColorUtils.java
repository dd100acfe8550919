package dialogutil;

import android.content.Context;
import android.content.res.TypedArray;
import android.widget.TextView;

/**
 * Colours of dialog texts taken from the dialog's theme.
 */
public final class ColorUtils {
    public static final ColorUtils INSTANCE = new ColorUtils();

    private ColorUtils() {
    }

    /**
     * Gives textView the text colour of theme attribute textColorAttr and the hint colour of
     * hintColorAttr; an attribute the theme does not set leaves that colour as it is.
     */
    public final void applyTextColor(TextView textView, Context context, int textColorAttr, int hintColorAttr) {
        Integer textColor = resolve(context, textColorAttr);
        if (textColor != null) {
            textView.setTextColor(textColor);
        }
        Integer hintColor = resolve(context, hintColorAttr);
        if (hintColor != null) {
            textView.setHintTextColor(hintColor);
        }
    }

    private static Integer resolve(Context context, int attr) {
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return array.hasValue(0) ? Integer.valueOf(array.getColor(0, 0)) : null;
        } finally {
            array.recycle();
        }
    }
}
