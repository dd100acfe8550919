/* Stand-in for the Play Billing library's immutable-list factory (R8-renamed s_2). */
package com.google.android.gms.internal.play_billing;

import java.util.Collection;
import java.util.Collections;

public final class s_2 {
    /** The empty list. */
    public static final p_2 b = new p_2(Collections.emptyList());

    private s_2() {
    }

    /** copyOf */
    public static p_2 j(Collection<?> items) {
        return new p_2(items);
    }
}
