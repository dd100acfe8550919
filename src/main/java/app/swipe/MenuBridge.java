package app.swipe;

import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

/**
 * Which button (position) of which side's menu (direction, -1 = right) of which row's menu layout
 * was tapped; menuLayout closes the menu.
 */
public class MenuBridge extends SwipeMenuBridge {
    public final SwipeMenuLayout menuLayout;

    public MenuBridge(SwipeMenuLayout menuLayout, int direction, int position) {
        super(menuLayout, direction, position);
        this.menuLayout = menuLayout;
    }

    public MenuBridge(SwipeMenuBridge bridge) {
        this(bridge.controller, bridge.direction, bridge.position);
    }
}
