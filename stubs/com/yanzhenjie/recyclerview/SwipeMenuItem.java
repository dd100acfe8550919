/* Stand-in for com.yanzhenjie.recyclerview.SwipeMenuItem: one button of a swipe menu (its text, text colour,
 * background, width and height in pixels; -1 = match parent, -2 = wrap content). */
package com.yanzhenjie.recyclerview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {
    public final Context context;
    public String text;
    public ColorStateList textColor;
    public Drawable background;
    public int width = -2;
    public int height = -2;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }
}
