package com.afollestad.materialdialogs.internal.main;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;
import com.afollestad.materialdialogs.internal.message.DialogContentLayout;

/* Stand-in for com.afollestad.materialdialogs.internal.main.DialogLayout: title, content and action buttons, top to bottom. */
public class DialogLayout extends LinearLayout {

   private final TextView titleView;
   private final DialogContentLayout contentLayout;
   private final DialogActionButtonLayout buttonsLayout;
   public boolean dividerTop;
   public boolean dividerBottom;

   public DialogLayout(Context context, C0.c_2 dialog) {
      super(context);
      setOrientation(VERTICAL);
      int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
      setPadding(pad, pad, pad, pad / 3);
      titleView = new TextView(context);
      titleView.setTextSize(20);
      titleView.setVisibility(GONE);
      addView(titleView);
      contentLayout = new DialogContentLayout(context);
      addView(contentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
      buttonsLayout = new DialogActionButtonLayout(context, dialog);
      addView(buttonsLayout);
   }

   public TextView getTitleView() {
      return titleView;
   }

   public DialogContentLayout getContentLayout() {
      return contentLayout;
   }

   public DialogActionButtonLayout getButtonsLayout() {
      return buttonsLayout;
   }

   /** invalidateDividers(showTop, showBottom). */
   public void b(boolean showTop, boolean showBottom) {
      // Nothing in this stub draws dividers from these two flags. The library's DialogLayout
      // instead passes them to its title and button layouts, which draw the dividers.
      dividerTop = showTop;
      dividerBottom = showBottom;
      invalidate();
   }
}
