/* Stand-in for com.yanzhenjie.recyclerview.SwipeMenuBridge: which menu item (position) of which side's menu
 * (direction, -1 = right) of which row's menu layout (controller) was tapped. */
package com.yanzhenjie.recyclerview;

public class SwipeMenuBridge {
    public final SwipeMenuLayout controller;
    public final int direction;
    public final int position;

    public SwipeMenuBridge(SwipeMenuLayout controller, int direction, int position) {
        this.controller = controller;
        this.direction = direction;
        this.position = position;
    }
}
