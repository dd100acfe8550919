package X3;

/* Stand-in for kotlin.LazyKt (R8-renamed X3.b_2): N(initializer) is lazy(initializer), computed once on first use. */
public final class b_2 {

   private b_2() {
   }

   public static Object N(kotlin.jvm.functions.Function0 initializer) {
      return new U5.g_2(initializer);
   }
}
