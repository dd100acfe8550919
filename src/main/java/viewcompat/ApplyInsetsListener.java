package viewcompat;

import android.view.View;

import M.h0_2;
import M.k_2;

/**
 * Told the window insets a view gets; answers the insets to hand on to its children. It is also
 * the OnApplyWindowInsetsListener (M.k_2) that ViewCompat.setOnApplyWindowInsetsListener takes.
 */
public interface ApplyInsetsListener extends k_2 {
    InsetsCompat onApplyInsets(View v, InsetsCompat insets);

    @Override
    default h0_2 i(View v, h0_2 insets) {
        return onApplyInsets(v, new InsetsCompat(insets.toWindowInsets()));
    }
}
