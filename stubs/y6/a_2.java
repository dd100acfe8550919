package y6;

/* Stand-in for kotlinx.coroutines.channels.AbstractChannel.ReceiveHasNext (R8-renamed y6.a_2): a receiver waiting in a
 * channel's queue for the iterator a, resumed through the continuation b. */
public final class a_2 {

   public final Object a;
   public final w6.e_2 b;

   public a_2(Object iterator, w6.e_2 continuation) {
      this.a = iterator;
      this.b = continuation;
   }
}
