package x2;

import java.nio.charset.StandardCharsets;

/* Stand-in for an R8-merged library class chosen by kind (R8-renamed x2.e_2): kind 9 is Play Billing's PendingPurchasesParams,
 * kinds 10 and 19 the datatransport event transformers; a(event) encodes an event to bytes. */
public final class e_2 {

   public final int kind;

   public e_2(int kind) {
      this.kind = kind;
   }

   public byte[] a(Object event) {
      if (event instanceof byte[]) {
         return (byte[]) event;
      }
      return String.valueOf(event).getBytes(StandardCharsets.UTF_8);
   }
}
