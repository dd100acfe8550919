/* Stand-in for com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener (R8-renamed A_2):
 * a(view, insets, initialPadding) answers the insets left after applying them. */
package com.google.android.material.internal;

import android.view.View;

public interface A_2 {
    M.h0_2 a(View view, M.h0_2 insets, a0.B_2 initialPadding);
}
