package p1;

import java.util.Set;

/* Stand-in for com.google.android.datatransport.runtime.TransportFactoryImpl (R8-renamed, made by p1.n_2.c): b the
 * encodings the destination takes, c the transport context, d the runtime. */
public final class o_2 {

   public final Set<m1.b_2> b;
   public final i_2 c;
   public final n_2 d;

   o_2(Set<m1.b_2> supportedEncodings, i_2 transportContext, n_2 runtime) {
      this.b = supportedEncodings;
      this.c = transportContext;
      this.d = runtime;
   }
}
