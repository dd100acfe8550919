/* Stand-in for com.yanzhenjie.recyclerview.touch.OnItemMoveListener: a dragged row reached another row's place
 * (answer true once the data were moved) or a row was swiped away. */
package com.yanzhenjie.recyclerview.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemMoveListener {
    boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder);

    void onItemDismiss(RecyclerView.ViewHolder srcHolder);
}
