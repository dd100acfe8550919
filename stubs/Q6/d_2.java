package Q6;

/* Stand-in for com.google.android.datatransport.runtime.TransportImpl (R8-renamed Q6.d_2): a(event) encodes the event with the
 * transformer; the encoded event is handed to no backend (none is linked in this build). */
public final class d_2 {

   public final Object transportContext;
   public final Object encoding;
   public final x2.e_2 transformer;
   public final Object runtime;

   public d_2(Object transportContext, Object encoding, x2.e_2 transformer, Object runtime) {
      this.transportContext = transportContext;
      this.encoding = encoding;
      this.transformer = transformer;
      this.runtime = runtime;
   }

   public byte[] a(Object event) {
      return transformer.a(event);
   }
}
