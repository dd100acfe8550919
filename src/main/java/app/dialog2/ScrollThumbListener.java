/*
 * Reacts to scroll events on a RecyclerView; dx and dy are never read, since every value is
 * recomputed from the view's current offsets and the scroller's ranges and sizes, and the y_2 case
 * stores its results in the scroller's fields before calling its l method.
 */
package app.dialog2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t0_2;
import androidx.recyclerview.widget.y_2;

import com.afollestad.materialdialogs.internal.list.DialogRecyclerView;

import i6.Intrinsics;

// Id 0 refreshes a dialog list on scroll; any other id updates a fast scroller's thumbs.
public final class ScrollThumbListener extends t0_2 {
   public final int id;
   /**
    * Cast by id: a DialogRecyclerView for 0, a y_2 otherwise; a mismatched pair fails with
    * ClassCastException on the first scroll.
    */
   public final Object target;

   public ScrollThumbListener(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void b(RecyclerView view, int dx, int dy) {
      switch(id) {
         case 0:
            Intrinsics.h(view, "recyclerView");
            ((DialogRecyclerView)this.target).n0();
            break;
         default:
            int horizontalOffset = view.computeHorizontalScrollOffset();
            int verticalOffset = view.computeVerticalScrollOffset();
            y_2 scroller = (y_2)this.target;
            int verticalRange = scroller.s.computeVerticalScrollRange();
            int height = scroller.r;
            boolean needHorizontal = true;
            boolean needVertical;
            // A vertical thumb needs content taller than height and a height of at least
            // scroller.a; for example a range of 4000 with a height of 1000 qualifies.
            if (verticalRange - height > 0 && height >= scroller.a) {
               needVertical = true;
            } else {
               needVertical = false;
            }

            scroller.t = needVertical;
            int horizontalRange = scroller.s.computeHorizontalScrollRange();
            int width = scroller.q;
            if (horizontalRange - width <= 0 || width < scroller.a) {
               needHorizontal = false;
            }

            scroller.u = needHorizontal;
            if (scroller.t || scroller.u) {
               if (scroller.t) {
                  float heightF = (float)height;
                  // Worked example: height 1000, range 4000 and offset 500 give l = 1000 * (500 +
                  // 500) / 4000 = 250 and k = min(1000, 1000000 / 4000) = 250.
                  scroller.l = (int)(heightF * (heightF / 2.0F + (float)verticalOffset) / (float)verticalRange);
                  scroller.k = Math.min(height, height * height / verticalRange);
               }

               if (scroller.u) {
                  float widthF = (float)width;
                  scroller.o = (int)(widthF * (widthF / 2.0F + (float)horizontalOffset) / (float)horizontalRange);
                  scroller.n = Math.min(width, width * width / horizontalRange);
               }

               // l(1) is called only while v is 0 or 1; with no thumb needed, l(0) is called only
               // when v is not already 0.
               int state = scroller.v;
               if (state == 0 || state == 1) {
                  scroller.l(1);
               }
            } else if (scroller.v != 0) {
               scroller.l(0);
            }
            break;
      }
   }
}
