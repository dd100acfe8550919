/*
 * Single shared function that calls n0 on a DialogRecyclerView and then allows over-scroll only
 * when the list has children, a nonzero measured height, and o0 and p0 are not both true.
 */
package app.dialog2;

import kotlin.Unit;

import com.afollestad.materialdialogs.internal.list.DialogRecyclerView;

import h6.l_2;

import i6.Intrinsics;
import i6.j_2;

public final class OverScrollModeUpdater extends j_2 implements l_2 {

   public static final OverScrollModeUpdater INSTANCE = new OverScrollModeUpdater(1);

   @Override
   public final Object i(Object receiver) {
      DialogRecyclerView view = (DialogRecyclerView)receiver;
      Intrinsics.h(view, "$receiver");
      view.n0();
      // 1 = OVER_SCROLL_IF_CONTENT_SCROLLS, 2 = OVER_SCROLL_NEVER
      byte mode;
      // An empty or not yet measured list always gets mode 2.
      if (view.getChildCount() != 0 && view.getMeasuredHeight() != 0 && (!view.o0() || !view.p0())) {
         mode = 1;
      } else {
         mode = 2;
      }

      view.setOverScrollMode(mode);
      return Unit.INSTANCE;
   }

   public OverScrollModeUpdater(int arity) {
      super(arity);
   }
}
