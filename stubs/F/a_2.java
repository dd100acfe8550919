package F;

import android.view.Window;

/* Stand-in for androidx.core.view.WindowCompat's API 30 / API 35 helpers (R8-renamed F.a_2): the window stops fitting its decor to the system bars. */
public final class a_2 {

   private a_2() {
   }

   /** API 30 to 34. */
   public static void d(Window window) {
      window.setDecorFitsSystemWindows(false);
   }

   /** API 35 and up. */
   public static void e(Window window) {
      window.setDecorFitsSystemWindows(false);
   }
}
