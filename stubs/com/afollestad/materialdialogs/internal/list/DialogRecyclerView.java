package com.afollestad.materialdialogs.internal.list;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/* Stand-in for com.afollestad.materialdialogs.internal.list.DialogRecyclerView: the dialog's list; D0 is its
 * invalidate-dividers callback (top, bottom). */
public class DialogRecyclerView extends RecyclerView {

   public Object D0;

   public DialogRecyclerView(Context context) {
      super(context);
   }

   public DialogRecyclerView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   /** invalidateDividers: tells the callback whether the top and the bottom are scrolled away. */
   public void n0() {
      if (getChildCount() == 0 || getMeasuredHeight() == 0) {
         return;
      }
      boolean top = !o0();
      boolean bottom = !p0();
      if (D0 instanceof M0.b_2) {
         ((M0.b_2) D0).g(top, bottom);
      } else if (D0 instanceof h6.p_2) {
         ((h6.p_2) D0).g(top, bottom);
      }
   }

   /** isAtTop. */
   public boolean o0() {
      return !canScrollVertically(-1);
   }

   /** isAtBottom. */
   public boolean p0() {
      return !canScrollVertically(1);
   }
}
