package H1;

/* Stand-in for com.google.android.gms.common.internal.Preconditions (R8-renamed H1.k_2): c(x) is checkNotNull. */
public final class k_2 {

   private k_2() {
   }

   public static Object c(Object reference) {
      if (reference == null) {
         throw new NullPointerException("null reference");
      }
      return reference;
   }
}
