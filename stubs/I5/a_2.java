package I5;

/* Stand-in for io.reactivex.rxjava3.internal.functions.ObjectHelper and Functions (R8-merged as I5.a_2): a(o, message) is
   requireNonNull; b, c and d are Functions' EMPTY_ACTION, EMPTY_CONSUMER and ON_ERROR_MISSING under the app's types. */
public final class a_2 {

   /** Functions.EMPTY_ACTION: the completion action that does nothing. */
   public static final drawing.ClosePathCommand b = new drawing.ClosePathCommand(0);
   /** Functions.EMPTY_CONSUMER: the subscribe action that does nothing. */
   public static final remote.ColorUtil c = new remote.ColorUtil(0);
   /** Functions.ON_ERROR_MISSING: hands an error no one handles on to RxJavaPlugins.onError. */
   public static final drawing.ClosePathCommand d = new drawing.ClosePathCommand(1);

   private a_2() {
   }

   public static Object a(Object object, String message) {
      if (object == null) {
         throw new NullPointerException(message);
      }
      return object;
   }
}
