/* Stand-in for androidx.recyclerview.widget.ItemTouchHelper.Callback (R8-renamed H): d = makeMovementFlags,
 * a = convertToAbsoluteDirection, e = clearView, f = getMovementFlags, g = onChildDraw. Only what the app uses. */
package androidx.recyclerview.widget;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class H {
    static final int RELATIVE_DIR_FLAGS = 0x30 | (0x30 << 8) | (0x30 << 16);
    static final int ABS_HORIZONTAL_DIR_FLAGS = 0x0c | (0x0c << 8) | (0x0c << 16);

    /** makeMovementFlags: swipe flags in the second byte, drag flags in the third, both in the idle byte. */
    public static int d(int dragFlags, int swipeFlags) {
        int idle = swipeFlags | dragFlags;
        return idle | (swipeFlags << 8) | (dragFlags << 16);
    }

    /** convertToAbsoluteDirection: START (16) / END (32) become LEFT (4) / RIGHT (8) for the layout direction. */
    public static int a(int flags, int layoutDirection) {
        int masked = flags & RELATIVE_DIR_FLAGS;
        if (masked == 0) {
            return flags;
        }
        flags &= ~masked;
        if (layoutDirection == 0) {
            return flags | (masked >> 2);
        }
        return flags | ((masked >> 1) & ~RELATIVE_DIR_FLAGS) | (((masked >> 1) & RELATIVE_DIR_FLAGS) >> 2);
    }

    /** clearView: puts the item view back. */
    public void e(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setTranslationX(0f);
        viewHolder.itemView.setTranslationY(0f);
    }

    /** getMovementFlags */
    public int f(SwipeRecyclerView recyclerView) {
        return d(0, 0);
    }

    /** onChildDraw: moves the item view with the gesture. */
    public void g(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
            boolean isCurrentlyActive) {
        viewHolder.itemView.setTranslationX(dX);
        viewHolder.itemView.setTranslationY(dY);
    }
}
