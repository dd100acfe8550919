package q1;

import android.content.Context;

/* Stand-in for com.google.android.datatransport.runtime.backends.MetadataBackendRegistry (R8-renamed q1.f): the
 * registry of backends, built from a context and the creation context factory. */
public final class f {

   public final Context a;
   public final d_2 b;

   public f(Context applicationContext, d_2 creationContextFactory) {
      this.a = applicationContext;
      this.b = creationContextFactory;
   }
}
