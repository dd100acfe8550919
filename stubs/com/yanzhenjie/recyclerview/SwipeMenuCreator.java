/* Stand-in for com.yanzhenjie.recyclerview.SwipeMenuCreator: fills a row's swipe menu (the right-hand menu, the
 * code's com.android.billingclient.api.j_2) with SwipeMenuItems each time the row is bound. */
package com.yanzhenjie.recyclerview;

import com.android.billingclient.api.j_2;

public interface SwipeMenuCreator {
    void onCreateMenu(j_2 rightMenu);
}
