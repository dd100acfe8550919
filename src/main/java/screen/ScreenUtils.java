package screen;

import android.content.Context;

/** Screen measures. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** The screen width in dp (see app.util.AppUtils.getScreenWidthDp). */
    public static int getScreenWidthDp(Context context) {
        return app.util.AppUtils.getScreenWidthDp(context);
    }
}
