/*
 * Reacts to a view's layout changes in one of three modes, with owner cast to the type that mode
 * expects. Mode 0 records the view's screen x and visible frame on a LabelDrawable. Mode 1 sizes
 * and offsets a SearchView's drop-down. Any other mode attaches the item's BadgeIndicator to its g
 * view.
 */
package app.widget;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.I0_2;
import androidx.appcompat.widget.SearchView;

import badge.BadgeIndicator;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
   public final int mode;
   public final Object owner;

   public LayoutChangeListener(int mode, Object owner) {
      this.mode = mode;
      this.owner = owner;
   }

   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      switch(this.mode) {
      case 0:
         LabelDrawable drawable = (LabelDrawable)this.owner;
         drawable.getClass();
         // Only the x screen coordinate is kept; the drawable uses it as edgeOffset.
         int[] location = new int[2];
         view.getLocationOnScreen(location);
         drawable.edgeOffset = location[0];
         // Fills the drawable's final Rect in place instead of replacing it.
         view.getWindowVisibleDisplayFrame(drawable.anchorBounds);
         break;
      case 1:
         SearchView searchView = (SearchView)this.owner;
         View anchor = searchView.x;
         // Sizing is skipped until the view in searchView.x is wider than 1 px.
         if (anchor.getWidth() > 1) {
            Resources resources = searchView.getContext().getResources();
            int paddingLeft = searchView.r.getPaddingLeft();
            Rect padding = new Rect();
            boolean rtl = I0_2.a(searchView);
            int iconOffset;
            // When searchView.O is true, iconOffset is the sum of two dimension resources;
            // otherwise it is zero.
            if (searchView.O) {
               int iconWidth = resources.getDimensionPixelSize(2131099689);
               iconOffset = resources.getDimensionPixelSize(2131099690) + iconWidth;
            } else {
               iconOffset = 0;
            }

            AutoCompleteTextView textView = searchView.p;
            textView.getDropDownBackground().getPadding(padding);
            int offset;
            // In RTL only the background's left padding is offset; in LTR the offset is the
            // field's left padding minus the background's left padding and iconOffset. Example:
            // paddingLeft 16, background padding 8 and 8, iconOffset 0 and an anchor 600 wide give
            // an offset of 8 and a width of 600.
            if (rtl) {
               offset = -padding.left;
            } else {
               offset = paddingLeft - (padding.left + iconOffset);
            }

            textView.setDropDownHorizontalOffset(offset);
            textView.setDropDownWidth(anchor.getWidth() + padding.left + padding.right + iconOffset - paddingLeft);
         }
         break;
      default:
         com.google.android.material.navigation.a_2 item = (com.google.android.material.navigation.a_2)this.owner;
         // Visibility 0 is View.VISIBLE; a hidden view or a missing badge leaves everything
         // unchanged.
         if (item.g.getVisibility() == 0) {
            View icon = item.g;
            BadgeIndicator badge = item.p;
            if (badge != null) {
               Rect bounds = new Rect();
               // The badge bounds become the view's drawing rectangle before the badge is attached
               // to that view.
               icon.getDrawingRect(bounds);
               badge.setBounds(bounds);
               badge.attachTo(icon, null);
            }
         }
      }
   }
}
