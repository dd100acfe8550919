package viewcompat;

import android.view.View;
import android.view.WindowInsets;

/**
 * Puts an {@link ApplyInsetsListener} on a view: each insets dispatch reaches it, and the insets
 * it answers are what the view's children get.
 */
public final class ViewCompatHelper2 {
    private ViewCompatHelper2() {
    }

    public static void setInsetsListener(View view, final ApplyInsetsListener listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                InsetsCompat result = listener.onApplyInsets(v, new InsetsCompat(insets));
                return result == null ? insets : result.toWindowInsets();
            }
        });
    }
}
