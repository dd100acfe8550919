/*
 * Menu item view created by BottomNavView; it supplies two resource ids to its superclass and,
 * when measured, treats an unspecified height spec as a minimum height.
 */
package app.menu;

import android.content.Context;

public final class NavItemView extends com.google.android.material.navigation.a_2 {

    @Override
    public int getItemDefaultMarginResId() {
        return 2131100050;
    }

    @Override
    public int getItemLayoutResId() {
        return 2131493033;
    }

    public NavItemView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // After normal measuring, the size of an UNSPECIFIED height spec acts as a floor: a
        // measured 90 with spec size 120 yields 120, while 140 stays 140. Width stays as measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
            maxHeight = Math.max(getMeasuredHeight(), maxHeight);
            setMeasuredDimension(getMeasuredWidthAndState(), resolveSizeAndState(maxHeight, heightMeasureSpec, MeasureSpec.UNSPECIFIED));
        }
    }
}
