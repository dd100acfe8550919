/* Stand-in for com.google.android.material.internal.TextDrawableHelper.TextDrawableDelegate (R8-renamed t_2):
 * the drawable whose text the helper measures. */
package com.google.android.material.internal;

public interface t_2 {
    int[] getState();
}
