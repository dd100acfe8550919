package ui.swipe;

import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

/**
 * The unit list's drag listener. The list only lets a picked-up row follow the finger: no move
 * changes the order of the data (the answer is false, so the rows stay where they are), and rows
 * are not swiped away.
 */
public interface ItemMoveHandler extends OnItemMoveListener {
    @Override
    default boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        return false;
    }

    @Override
    default void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
    }
}
