package w6;

/* Stand-in for okhttp3.internal.Internal (R8-renamed w6.b_2): d is its one instance. */
public final class b_2 {

   public static final b_2 d = new b_2();

   private b_2() {
   }
}
