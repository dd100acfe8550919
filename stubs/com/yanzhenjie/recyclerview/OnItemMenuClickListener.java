/* Stand-in for com.yanzhenjie.recyclerview.OnItemMenuClickListener: a swipe menu item of a row was tapped. */
package com.yanzhenjie.recyclerview;

public interface OnItemMenuClickListener {
    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition);
}
