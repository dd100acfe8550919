package M;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

/* Stand-in for androidx.core.view.ViewGroupCompat's compat insets dispatch listener (R8-renamed M.F_2): below API 30 every child gets the insets, even after a sibling consumed them. */
public final class F_2 implements View.OnApplyWindowInsetsListener {

   @Override
   public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      WindowInsets result = view.onApplyWindowInsets(insets);
      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup) view;
         for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).dispatchApplyWindowInsets(new WindowInsets(insets));
         }
      }
      return result;
   }
}
