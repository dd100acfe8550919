/* Stand-in for androidx.navigation.Navigator (R8-renamed a0.M_2), here the fragment navigator:
 * navigating (c) shows the destination's fragment in the nav host's container. */
package a0;

import android.os.Bundle;

public class M_2 {
    final j_2 state;

    public M_2(j_2 state) {
        this.state = state;
    }

    /** The navigator's state. */
    public final j_2 b() {
        return state;
    }

    /** navigate: returns the destination navigated to, or null when it has no fragment class. */
    public v_2 c(v_2 destination, Bundle args, C_2 options) {
        if (destination.className == null) {
            return null;
        }
        state.h_3.show(destination, args);
        return destination;
    }
}
