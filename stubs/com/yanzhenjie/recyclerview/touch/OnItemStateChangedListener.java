/* Stand-in for com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener: a row started being dragged (2) or
 * swiped (1), or was let go (0, holder null). */
package com.yanzhenjie.recyclerview.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemStateChangedListener {
    void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);
}
