package K;

/* Stand-in for Play Billing's datatransport logger holder (R8-renamed K.f): a marks a failed setup, b is the transport;
 * e(entry) sends the entry unless setup failed. */
public final class f {

   public boolean a;
   public Object b;

   public void e(Object entry) {
      if (!a && b instanceof Q6.d_2) {
         ((Q6.d_2) b).a(entry);
      }
   }
}
