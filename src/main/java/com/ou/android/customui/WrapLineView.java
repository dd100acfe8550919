/*
 * Places child views left to right in rows inside a RelativeLayout, wrapping to a new row when the
 * next child would pass the view's width, by writing each child's left and top margins. The gap is
 * 6 dp between items in a row and 4 dp between rows. Positions come from each child's layout-param
 * width and height rather than measured sizes. Children must be added through setItemViews, since
 * addView(View) throws; layoutItems recomputes the same positions for the current children.
 */
package com.ou.android.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class WrapLineView extends RelativeLayout {
    public final float density;
    public WrapLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        setClipChildren(false);
        setClipToPadding(false);
    }

    public WrapLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setClipChildren(false);
        setClipToPadding(false);
    }

    private int getSeWidth()
    {
        // Horizontal gap between items: 6 dp, so 12 px at density 2.
        return (int)(6 * density);
    }

    private int getSeHeight()
    {
        // Vertical gap between rows: 4 dp.
        return (int)(4 * density);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void layoutItems()
    {
        View prv = null;
        int curW, curH;
        MarginLayoutParams mlp;
        View v;
        // Example at 300 px wide with 100x40 items and density 2: items start at x 0, 112 and 224;
        // the next would end at 324, so it wraps to x 0, y 48.
        for(int i = 0; i < this.getChildCount(); i++) {
            if(i == 0) {
                curW = 0; curH = 0;
            } else {
                // Each item starts one gap to the right of the previous item's right edge, on that
                // item's row.
                curW = ((MarginLayoutParams) prv.getLayoutParams()).leftMargin + prv.getLayoutParams().width + this.getSeWidth();
                mlp = (MarginLayoutParams) prv.getLayoutParams();
                curH = mlp.topMargin;
            }

            v = this.getChildAt(i);
            if(curW + v.getLayoutParams().width > this.getWidth()) {
                // The row step uses the current item's height, not the tallest item of the row
                // above.
                curW = 0; curH += (v.getLayoutParams().height + this.getSeHeight());
            }

            mlp = (MarginLayoutParams) v.getLayoutParams();
            mlp.leftMargin = curW;
            mlp.topMargin = curH;
            v.setLayoutParams(mlp);

            prv = v;
        }
    }

    public void setItemViews(View[] views)
    {
        this.removeAllViews();

        for(int i = 0; i < views.length; i++) {
            View v = views[i];
            if(this.getChildCount() == 0) {
                // The params are copied into MarginLayoutParams so the margins can carry the
                // position.
                MarginLayoutParams mlp = new MarginLayoutParams(v.getLayoutParams());
                mlp.leftMargin = 0;
                mlp.topMargin = 0;
                v.setLayoutParams(mlp);
                super.addView(v);
            } else {
                View prv = this.getChildAt(this.getChildCount() - 1);
                int _x = ((MarginLayoutParams) prv.getLayoutParams()).leftMargin + prv.getLayoutParams().width + this.getSeWidth();
                int _y = ((MarginLayoutParams) prv .getLayoutParams()).topMargin;
                // Before the first layout getWidth is 0, so every item after the first wraps onto
                // its own row until layoutItems runs again.
                if(_x + v.getLayoutParams().width > this.getWidth()) {
                    _x = 0; _y += (v.getLayoutParams().height + this.getSeHeight());
                }

                MarginLayoutParams mlp = new MarginLayoutParams(v.getLayoutParams());
                mlp.leftMargin = _x;
                mlp.topMargin = _y;
                v.setLayoutParams(mlp);
                // super.addView is used because this class's addView(View) throws.
                super.addView(v);
            }
        }
    }

    @Override
    public final void addView(View child) {
        super.addView(child);
        // The child has already been added by the time this throws.
        throw new RuntimeException("WrapLineView Exception>>> Use [addItemView:] instead of [addSubView:]");
    }


}
