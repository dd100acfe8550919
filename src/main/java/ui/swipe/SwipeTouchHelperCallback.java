/*
 * Subclass of M_2 that hands its SwipeItemTouchCallback straight to the superclass constructor.
 */
package ui.swipe;

import androidx.recyclerview.widget.M_2;

public final class SwipeTouchHelperCallback extends M_2 {
    public SwipeItemTouchCallback swipeCallback;

    public SwipeTouchHelperCallback(SwipeItemTouchCallback swipeItemTouchCallback) {
        super(swipeItemTouchCallback);
    }
}
