package swipemenu;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

/**
 * A tap on a button of a row's swipe menu: onMenuItemClick gets the button (bridge) and the row.
 */
public interface MenuItemClickListener extends OnItemMenuClickListener {
    void onMenuItemClick(MenuBridge bridge, int position);

    @Override
    default void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        onMenuItemClick(menuBridge instanceof MenuBridge ? (MenuBridge) menuBridge : new MenuBridge(menuBridge), adapterPosition);
    }
}
