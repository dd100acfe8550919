package viewcompat;

import android.view.View;

/**
 * Told the window insets a view gets; answers the insets to hand on to its children.
 */
public interface ApplyInsetsListener {
    InsetsCompat onApplyInsets(View v, InsetsCompat insets);
}
