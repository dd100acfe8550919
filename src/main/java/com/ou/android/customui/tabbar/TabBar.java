package com.ou.android.customui.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The main screen's bottom tab bar: one item per addItem (icon over title), exactly one selected;
 * selecting an item, by a tap or by setSelectedItemAtIndex, tells the listener its index.
 */
public class TabBar extends LinearLayout {

    /** Told the index of the item that became selected. */
    public interface TabBarListener {
        void onTabSelected(int index);
    }

    private TabBarListener listener;
    private int selectedIndex = -1;

    public TabBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Adds an item with the given icon (a selector drawable) and title. */
    public void addItem(int iconRes, int titleRes) {
        final int index = getChildCount();
        TextView item = new TextView(getContext());
        item.setGravity(Gravity.CENTER);
        item.setText(titleRes);
        item.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedItemAtIndex(index);
            }
        });
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setTabBarListener(TabBarListener listener) {
        this.listener = listener;
    }

    /** Marks the item at index selected and the others not, then tells the listener. */
    public void setSelectedItemAtIndex(int index) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        selectedIndex = index;
        if (listener != null) {
            listener.onTabSelected(index);
        }
    }
}
