package app.print;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import com.ou.wc.app.ate.TEApplication;

import kotlin.Lazy;

/**
 * Helpers of the print preview: the stored print settings, and page lengths (in dp, already
 * multiplied by the preview scale) turned into view pixels.
 */
public final class PrintUtils {
    private PrintUtils() {
    }

    /**
     * The print settings store, loaded once per process.
     */
    public static PrintConfigStore getPrintConfig() {
        return (PrintConfigStore) ((Lazy) PrintConfigStore.instance).getValue();
    }

    /**
     * A length in dp as pixels. A positive length never drops below one pixel, so thin lines
     * stay visible however small the preview scale is.
     */
    public static float dpToPx(float dp, float scale) {
        float px = dp * density();
        if (dp > 0.0f && scale > 0.0f && px < 1.0f) {
            return 1.0f;
        }
        return px;
    }

    /**
     * A rectangle in dp as view bounds in pixels; a non-empty rectangle keeps at least one pixel
     * of width and height.
     */
    public static Rect toViewBounds(Rect rect, float scale) {
        float density = density();
        int left = Math.round(rect.left * density);
        int top = Math.round(rect.top * density);
        int right = Math.round(rect.right * density);
        int bottom = Math.round(rect.bottom * density);
        if (rect.width() > 0 && right <= left) {
            right = left + 1;
        }
        if (rect.height() > 0 && bottom <= top) {
            bottom = top + 1;
        }
        return new Rect(left, top, right, bottom);
    }

    private static float density() {
        Context context = TEApplication.getAppContext();
        if (context == null) {
            return 1.0f;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.density;
    }
}
