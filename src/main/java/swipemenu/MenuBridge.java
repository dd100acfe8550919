package swipemenu;

import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

/**
 * A tap on a swipe-menu button as the records list reads it: the row's menu layout (controller),
 * the side (direction, -1 = right) and the button's index in that menu (menuPosition).
 */
public class MenuBridge extends SwipeMenuBridge {
    public final int menuPosition;

    public MenuBridge(SwipeMenuLayout controller, int direction, int menuPosition) {
        super(controller, direction, menuPosition);
        this.menuPosition = menuPosition;
    }

    public MenuBridge(SwipeMenuBridge bridge) {
        this(bridge.controller, bridge.direction, bridge.position);
    }
}
