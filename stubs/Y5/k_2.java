package Y5;

/* Stand-in for kotlin.Unit (R8-renamed Y5.k_2): a is the one Unit value, handed on to the served kotlin-stdlib. */
public final class k_2 {

   public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

   private k_2() {
   }
}
