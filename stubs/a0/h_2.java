/* Stand-in for androidx.navigation.NavBackStackEntry (R8-renamed a0.h_2): a destination (b) with
 * its arguments (c) and the fragment shown for it. */
package a0;

import android.os.Bundle;

public final class h_2 {
    public final v_2 b;
    public final Bundle c;
    androidx.fragment.app.Fragment fragment;

    public h_2(v_2 destination, Bundle args) {
        this.b = destination;
        this.c = args;
    }
}
