package y6;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Stand-in for kotlinx.coroutines.channels.AbstractChannel.RemoveReceiveOnCancel (R8-renamed y6.b_2): the cancel handler
 * that takes the receiver a out of the channel b's queue when the waiting coroutine is cancelled. */
public final class b_2 implements Function1<Throwable, Unit> {

   public final a_2 a;
   public final g_2 b;

   public b_2(a_2 receiver, g_2 channel) {
      this.a = receiver;
      this.b = channel;
   }

   @Override
   public Unit invoke(Throwable cause) {
      b.d.lock();
      try {
         b.receivers.remove(a);
      } finally {
         b.d.unlock();
      }
      return Unit.INSTANCE;
   }
}
