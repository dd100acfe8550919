/* Stand-in for androidx.navigation.NavDestination (R8-renamed a0.v_2): a destination with an id,
 * its parent graph (b), the fragment class it shows, its default arguments and its actions. */
package a0;

import android.os.Bundle;

public class v_2 {
    /** Companion constant kept by R8 (unused id marker). */
    public static int j = 0;

    /** The parent graph. */
    public x_2 b;
    /** The destination id. */
    public int h;
    /** The fragment class name shown for this destination. */
    public String className;
    public CharSequence label;
    final Bundle defaultArgs = new Bundle();
    /** The destination's actions: action id to the destination id it leads to (<action app:destination>). */
    final android.util.SparseIntArray actions = new android.util.SparseIntArray();

    public v_2() {
    }

    /** addInDefaultArgs: the default arguments overlaid with the given ones, or null if both are empty. */
    public final Bundle c(Bundle args) {
        if (args == null && defaultArgs.isEmpty()) {
            return null;
        }
        Bundle merged = new Bundle(defaultArgs);
        if (args != null) {
            merged.putAll(args);
        }
        return merged;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof v_2)) {
            return false;
        }
        v_2 d = (v_2) other;
        return d.h == h && java.util.Objects.equals(d.className, className) && d.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return h * 31 + (className == null ? 0 : className.hashCode());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(h) + ")" + (className != null ? " class=" + className : "");
    }
}
