package D1;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/* Stand-in for androidx.activity's EdgeToEdge API 28 helper (R8-renamed D1.f): p(window) lets the window draw into the display cutout. */
public final class f {

   private f() {
   }

   public static void p(Window window) {
      WindowManager.LayoutParams attributes = window.getAttributes();
      attributes.layoutInDisplayCutoutMode = Build.VERSION.SDK_INT >= 30
            ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
            : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
      window.setAttributes(attributes);
   }
}
