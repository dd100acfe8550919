package U3;

import androidx.recyclerview.widget.RecyclerView;

/* Stand-in for com.afollestad.materialdialogs.list.DialogListExtKt (R8-renamed U3.b_2): p(dialog) is getListAdapter. */
public final class b_2 {

   private b_2() {
   }

   public static androidx.recyclerview.widget.d0_2 p(C0.c_2 dialog) {
      RecyclerView list = dialog.h.getContentLayout().e;
      RecyclerView.Adapter adapter = list != null ? list.getAdapter() : null;
      // Unlike the library, adapters not d0_2 give null.
      return adapter instanceof androidx.recyclerview.widget.d0_2 ? (androidx.recyclerview.widget.d0_2) adapter : null;
   }
}
