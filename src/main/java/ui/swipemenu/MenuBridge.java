package ui.swipemenu;

import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

/**
 * A tap on a swipe-menu button as the unit list reads it: the row's menu layout (layout), the
 * side (direction, -1 = right) and the button's index (position).
 */
public class MenuBridge extends SwipeMenuBridge {
    public final SwipeMenuLayout layout;

    public MenuBridge(SwipeMenuBridge bridge) {
        super(bridge.controller, bridge.direction, bridge.position);
        this.layout = bridge.controller;
    }
}
