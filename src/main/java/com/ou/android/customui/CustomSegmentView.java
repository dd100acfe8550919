/*
 * Builds a horizontal, rounded segmented control inside a LinearLayout: setItems turns each item
 * into a centered TextView labelled through itemLabelProvider, and each segment gets a
 * SegmentClickListener carrying its index. selectedIndex is the shared state; updateItemStyle
 * repaints a segment from it, giving the selected one a filled accent background with white text
 * and the others a transparent background with accent text. setItems must run before any selection
 * change or restyle that reaches the list, since itemList is read through a check that throws
 * while it is still unset. The outer border is a 1 dp accent stroke on a rounded rectangle set as
 * the layout's own background.
 */
package com.ou.android.customui;

import app.ui.UiActionLambda;

import V5.j_2;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.UiUtils;

import res.ColorResolver;

import h6.l_2;

import i6.Intrinsics;

import app.ui.view.SegmentClickListener;

import java.util.Collection;
import java.util.List;

public final class CustomSegmentView<T> extends LinearLayout {
    /**
     * Accent color used for the outer border, for unselected text and for the selected segment's
     * fill.
     */
    public final int accentColor;
    /**
     * 20 dp converted to pixels; rounds the outer border and the selected segment's background.
     */
    public final float cornerRadius;

    public static final int DEFAULT_SELECTED_INDEX = 0;

    /**
     * List as stored by setItems; null until then, which makes setSelectedIndex and
     * updateItemStyle throw.
     */
    public List itemList;
    public l_2 itemLabelProvider;
    public int selectedIndex;
    public UiActionLambda selectionListener;

    public CustomSegmentView(Context context, AttributeSet attrs) {
        // Mask 4 has bit 2 clear, so the delegated constructor keeps attrs.
        this(context, attrs, 4, 0);
        Intrinsics.g(context, "context");
    }

    public CustomSegmentView(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        // Bit 2 of defaultsMask drops attrs; defStyleAttr is always 0 on this path.
        this(context, (defaultsMask & 2) != 0 ? (AttributeSet) null : attrs, 0);
    }

    public CustomSegmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.g(context, "context");
        this.accentColor = ColorResolver.getColor(2131034162, null);
        this.cornerRadius = ColorResolver.getDisplayMetrics().density * 20.0F;
        // Orientation 0 is horizontal, so segments sit side by side.
        this.setOrientation(0);
        GradientDrawable background = new GradientDrawable();
        // Shape 0 is a rectangle, and color 0 below leaves its inside transparent so only the
        // stroke shows.
        background.setShape(0);
        background.setCornerRadius(this.cornerRadius);
        background.setStroke((int) (1 * ColorResolver.getDisplayMetrics().density), this.accentColor);
        background.setColor(0);
        this.setBackground(background);
        this.setWillNotDraw(true);
    }

    public static void selectIndex(CustomSegmentView view, int index) {
        view.setSelectedIndex(index);
    }

    /**
     * Negative, out-of-range and unchanged indexes are ignored, so the listener fires only on a
     * real change: with 3 items, index 3 or the current index does nothing.
     */
    private final void setSelectedIndex(int index) {
        if (index >= 0) {
            List itemList = this.itemList;
            if (itemList == null) {
                Intrinsics.m("items");
                throw null;
            }

            if (index < ((Collection) itemList).size() && index != this.selectedIndex) {
                this.selectedIndex = index;
                // Segments are restyled before the listener runs, so the listener sees the new
                // selection already drawn.
                this.refreshItemStyles();
                UiActionLambda selectionListener = this.selectionListener;
                if (selectionListener != null) {
                    selectionListener.invoke(index);
                }

                android.support.v4.media.session.a_2.X(this);
            }
        }
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final void setItems(List itemList, l_2 itemLabelProvider, int selectedIndex) {
        // An empty list throws here, before any existing state or child views are touched.
        if (((Collection) itemList).isEmpty()) {
            throw new IllegalArgumentException("Items cannot be empty");
        }

        Iterable iterable = (Iterable) itemList;
        this.itemList = V5.i_2.r1(iterable);
        this.itemLabelProvider = itemLabelProvider;
        // The starting selection is written directly, so setItems never notifies
        // selectionListener.
        this.selectedIndex = UiUtils.clampInt(selectedIndex, 0, itemList.size() - 1);
        // Old segments are removed, so a second call replaces the segments rather than appending
        // to them.
        this.removeAllViews();

        int index = 0;
        for (Object item : iterable) {
            int nextIndex = index + 1;
            // The index could only become negative after counting past Integer.MAX_VALUE items.
            if (index < 0) {
                j_2.V0();
                throw null;
            }

            TextView itemView = new TextView(this.getContext());
            l_2 labelProvider = this.itemLabelProvider;
            if (labelProvider == null) {
                Intrinsics.m("itemLabel");
                throw null;
            }

            itemView.setText((CharSequence) labelProvider.i(item));
            itemView.setGravity(17);
            float horizontalPadding = 18;
            float verticalPadding = 6;
            // 18 dp of padding left and right and 6 dp top and bottom, each converted to pixels.
            itemView.setPadding((int) (ColorResolver.getDisplayMetrics().density * horizontalPadding),
                    (int) (ColorResolver.getDisplayMetrics().density * verticalPadding),
                    (int) (horizontalPadding * ColorResolver.getDisplayMetrics().density),
                    (int) (verticalPadding * ColorResolver.getDisplayMetrics().density));

            this.updateItemStyle(index, null);
            itemView.setOnClickListener(new SegmentClickListener(this, index));
            // -2 is WRAP_CONTENT, so each segment is as wide as its label plus padding.
            ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
            lp.setMarginStart(0);
            lp.setMarginEnd(0);
            itemView.setLayoutParams(lp);
            this.addView(itemView);
            index = nextIndex;
        }

        // Styling is applied here, after every child exists, because updateItemStyle finds
        // segments by child position.
        this.refreshItemStyles();
    }

    /**
     * Children that are not TextViews are skipped; each TextView is styled by its position.
     */
    public final void refreshItemStyles() {
        int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = this.getChildAt(i);
            TextView itemView;
            if (child instanceof TextView) {
                itemView = (TextView) child;
            } else {
                itemView = null;
            }

            if (itemView != null) {
                this.updateItemStyle(i, itemView);
            }
        }
    }

    /**
     * A null itemView means the view is looked up by position, and the method returns quietly when
     * there is none there.
     */
    public final void updateItemStyle(int index, TextView itemView) {
        TextView target;
        if (itemView == null) {
            View child = this.getChildAt(index);
            if (child instanceof TextView) {
                target = (TextView) child;
            } else {
                target = null;
            }

            if (target == null) {
                return;
            }
        } else {
            target = itemView;
        }

        // -1 is opaque white, used for the selected label on its accent fill.
        target.setTextColor(index == this.selectedIndex ? -1 : this.accentColor);
        GradientDrawable background = new GradientDrawable();
        background.setShape(0);
        background.setColor(index != this.selectedIndex ? 0 : this.accentColor);
        // The selected segment is fully rounded; an unselected segment takes corner values by
        // position: first, last or middle.
        if (index == this.selectedIndex) {
            background.setCornerRadius(this.cornerRadius);
        } else if (index == 0) {
            // The radii array runs top-left, top-right, bottom-right, bottom-left, each as x then
            // y, so these values land on the first segment's left corners.
            background.setCornerRadii(new float[]{background.getCornerRadius(), background.getCornerRadius(), 0.0F, 0.0F,
                    0.0F, 0.0F, background.getCornerRadius(), background.getCornerRadius()});
        } else {
            List itemList = this.itemList;
            if (itemList == null) {
                Intrinsics.m("items");
                throw null;
            }

            if (index == j_2.S0(itemList)) {
                // Mirrors the first segment's array onto the right-hand corners for the segment at
                // the index S0 returns for the list.
                background.setCornerRadii(new float[]{0.0F, 0.0F, background.getCornerRadius(), background.getCornerRadius(),
                        background.getCornerRadius(), background.getCornerRadius(), 0.0F, 0.0F});
            } else {
                // Middle unselected segments get square corners.
                background.setCornerRadius(0.0F);
            }
        }

        target.setBackground(background);
    }
}
