/* Stand-in for the font callback of com.google.android.material.internal.TextDrawableHelper (R8-renamed s_2). The
 * app gives TextAppearanceFontCallback the name com.ou.android.network.AppUtil, so this extends it. */
package com.google.android.material.internal;

public abstract class s_2 extends com.ou.android.network.AppUtil {
}
