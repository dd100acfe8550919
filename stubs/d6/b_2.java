package d6;

/* Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt (R8-renamed d6.b_2): m(continuation) is intercepted(): a
 * ContinuationImpl is wrapped once with the dispatcher its context holds and keeps that form; any other continuation is
 * its own intercepted form. */
public final class b_2 {

   private b_2() {
   }

   public static c6.d_2 m(c6.d_2 continuation) {
      if (!(continuation instanceof e6.b_2)) {
         return continuation;
      }
      e6.b_2 impl = (e6.b_2) continuation;
      if (impl.c == null) {
         Object interceptor = impl.getContext().k(c6.e_2.a);
         impl.c = interceptor instanceof w6.p_2
               ? new kotlinx.coroutines.internal.d_2((w6.p_2) interceptor, impl) : impl;
      }
      return impl.c;
   }
}
