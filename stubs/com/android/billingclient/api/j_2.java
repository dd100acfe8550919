/* Stand-in for the swipe menu the app's menu creators fill (R8-merged into this package as j_2). */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    public final List<Object> items = new ArrayList<>();

    /** addMenuItem */
    public void b(Object item) {
        items.add(item);
    }
}
