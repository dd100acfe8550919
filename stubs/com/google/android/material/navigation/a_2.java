/* Stand-in for com.google.android.material.navigation.NavigationBarItemView (R8-renamed a_2): a FrameLayout that
 * inflates the item layout its subclass names; g = the icon view, p = the badge (the app's badge.BadgeIndicator). */
package com.google.android.material.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class a_2 extends FrameLayout {
    public ImageView g;
    public badge.BadgeIndicator p;

    public a_2(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(getItemLayoutResId(), this, true);
        // The icon is the first ImageView found depth-first, or a new one when the layout has
        // none, not one looked up by id as in Material.
        g = findImage(this);
        if (g == null) {
            g = new ImageView(context);
            addView(g, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private static ImageView findImage(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = findImage(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public abstract int getItemDefaultMarginResId();

    public abstract int getItemLayoutResId();
}
