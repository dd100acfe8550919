package y6;

import kotlinx.coroutines.internal.Symbol;

/* Stand-in for kotlinx.coroutines.channels.AbstractChannelKt (R8-renamed y6.d_2): d is the POLL_FAILED marker a poll
 * answers when the channel holds no element. */
public final class d_2 {

   public static final Object d = new Symbol("POLL_FAILED");

   private d_2() {
   }
}
