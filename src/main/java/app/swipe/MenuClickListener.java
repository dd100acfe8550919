package app.swipe;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

/**
 * A tap on a button of a row's swipe menu: onMenuClick gets the button (bridge) and the row.
 */
public interface MenuClickListener extends OnItemMenuClickListener {
    void onMenuClick(MenuBridge bridge, int position);

    @Override
    default void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        onMenuClick(menuBridge instanceof MenuBridge ? (MenuBridge) menuBridge : new MenuBridge(menuBridge), adapterPosition);
    }
}
