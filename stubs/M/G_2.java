package M;

/* Stand-in for androidx.core.view.ViewGroupCompat (R8-renamed M.G_2): b records that the compat insets dispatch was installed. */
public final class G_2 {

   public static boolean b;

   private G_2() {
   }
}
