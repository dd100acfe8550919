package ui.swipemenu;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

/**
 * A tap on a button of a row's swipe menu: onItemMenuClick gets the button (bridge) and the row.
 */
public interface MenuClickHandler extends OnItemMenuClickListener {
    void onItemMenuClick(MenuBridge bridge, int adapterPosition);

    @Override
    default void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        onItemMenuClick(menuBridge instanceof MenuBridge ? (MenuBridge) menuBridge : new MenuBridge(menuBridge), adapterPosition);
    }
}
