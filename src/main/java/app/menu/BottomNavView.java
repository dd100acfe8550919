/*
 * Lays out navigation menu items as a vertical stack: every visible child gets the full width and
 * is placed directly below the previous one. When the menu has more than one item and c_2.e
 * accepts the label visibility mode and count, the selected item is measured first with an even
 * share of the height. Its height is then taken off the budget, and every other item is measured
 * with the selected item's height. Otherwise all items share the height evenly, and the view's own
 * height is the sum of its children's heights.
 */
package app.menu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.navigation.c_2;

public final class BottomNavView extends c_2 {

    public BottomNavView(Context context) {
        super(context);

        menuParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        setLayoutParams(menuParams);
    }


    @Override
    public com.google.android.material.navigation.a_2 d(Context context) {
        return new NavItemView(context);
    }

    /**
     * Field initializers run before the constructor body, so menuParams already exists when the
     * constructor sets its gravity, even though it is declared further down.
     */
    public final FrameLayout.LayoutParams menuParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

    public int getMenuGravity() {
        return ((FrameLayout.LayoutParams) menuParams).gravity;
    }

    public void setMenuGravity(int gravity) {
        // The params are reapplied only on a real change, since setLayoutParams requests a new
        // layout each time.
        if (((FrameLayout.LayoutParams) menuParams).gravity != gravity) {
            ((FrameLayout.LayoutParams) menuParams).gravity = gravity;
            setLayoutParams(menuParams);
        }
    }

    /**
     * Padding is ignored: children are stacked from y 0 with width r - l, and GONE children take
     * no space.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();

        int width = r - l;
        int top = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE)
                continue;
            int height = child.getMeasuredHeight();
            child.layout(0, top, width, top + height);
            top += height;
        }
    }

    /**
     * Splits maxHeight evenly over num items, treating a num of 0 as 1, and caps the share at the
     * width size. Example: width 400, maxHeight 600 and num 3 give a spec of 200 with mode
     * UNSPECIFIED, which NavItemView then uses as a minimum height.
     */
    public static int childMeasureSpec(int widthMeasureSpec, int maxHeight, int num) {
        int barAvailable = maxHeight / Math.max(1, num);
        return MeasureSpec.makeMeasureSpec(Math.min(MeasureSpec.getSize(widthMeasureSpec), barAvailable), MeasureSpec.UNSPECIFIED);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSum = 0;
        int count = getMenu().l().size();
        if (count > 1 && c_2.e(getLabelVisibilityMode(), count)) {
            // 先测量选中项，其余子项再按选中项的高度测量
            View mSelected = getChildAt(getSelectedItemPosition());
            int selectedHeight = 0;
            if (mSelected != null) {
                // Example: heightSize 600 with 4 items and a width of at least 150 gives a spec of
                // 150. If the item measures 150, heightSize becomes 450 and count becomes 3, but
                // the others are then sized from the selected height rather than from a share of
                // 450.
                int restHeight = childMeasureSpec(widthMeasureSpec, heightSize, count);
                if (mSelected.getVisibility() != GONE) {
                    mSelected.measure(widthMeasureSpec, restHeight);
                    selectedHeight = mSelected.getMeasuredHeight();
                }
                heightSize -= selectedHeight;
                count -= 1;
            }
            heightSum = selectedHeight + measureOtherChildren(widthMeasureSpec, heightSize, count, mSelected);
        } else {
            heightSum = measureOtherChildren(widthMeasureSpec, heightSize, count, null);
        }

        setMeasuredDimension(View.resolveSizeAndState(MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec, 0),
                View.resolveSizeAndState(heightSum, heightMeasureSpec, 0));
    }

    /**
     * Measures every visible child except exclude and returns the sum of their heights. With
     * exclude set, each child gets an UNSPECIFIED spec of exclude's measured height, and
     * heightSize and count have no effect. Without exclude, each child gets the even share from
     * childMeasureSpec.
     */
    public int measureOtherChildren(int widthMeasureSpec, int heightSize, int count, View exclude) {
        int heightSum = 0;
        childMeasureSpec(widthMeasureSpec, heightSize, count);
        int availableChild = exclude == null ? childMeasureSpec(widthMeasureSpec, heightSize, count) : MeasureSpec.makeMeasureSpec(exclude.getMeasuredHeight(), MeasureSpec.UNSPECIFIED);
        for (int i = 0, n = getChildCount(); i < n; i++) {
            View child = getChildAt(i);
            if (child == exclude)
                continue;
            if (child.getVisibility() != GONE) {
                child.measure(widthMeasureSpec, availableChild);
                int childHeight = child.getMeasuredHeight();
                heightSum += childHeight;
            }
        }
        return heightSum;
    }
}
