package I5;

/* Stand-in for io.reactivex.rxjava3.internal.functions.ObjectHelper (R8-renamed I5.a_2): a(o, message) is requireNonNull. */
public final class a_2 {

   private a_2() {
   }

   public static Object a(Object object, String message) {
      if (object == null) {
         throw new NullPointerException(message);
      }
      return object;
   }
}
