package ui.swipemenu;

import android.content.Context;

import com.yanzhenjie.recyclerview.SwipeMenuItem;

/**
 * One button of a row's swipe menu (text, text colour, background, size in pixels).
 */
public class SwipeItem extends SwipeMenuItem {
    public SwipeItem(Context context) {
        super(context);
    }

    /** The background from a drawable or colour resource. */
    public SwipeItem setBackground(int resId) {
        this.background = this.context.getDrawable(resId);
        return this;
    }
}
