package swipemenu;

import android.content.Context;
import android.content.res.ColorStateList;

import com.yanzhenjie.recyclerview.SwipeMenuItem;

/**
 * One button of a row's swipe menu as the records list builds it: a title, its colour, a
 * background colour and a size in pixels.
 */
public class MenuItem extends SwipeMenuItem {
    public String title;
    public ColorStateList titleColor;

    public MenuItem(Context context) {
        super(context);
    }

    /**
     * The background from a colour resource. It is the last step of the creator's set-up (size,
     * title and title colour come first), so the button also takes the title and its colour here.
     */
    public MenuItem setBackgroundColorRes(int colorRes) {
        this.background = new android.graphics.drawable.ColorDrawable(this.context.getColor(colorRes));
        this.text = this.title;
        this.textColor = this.titleColor;
        return this;
    }
}
