package p1;

import android.content.Context;

/* Stand-in for com.google.android.datatransport.runtime.TransportRuntime (R8-renamed p1.n_2): b(context) sets up the one
 * runtime, a() gives it (IllegalStateException before b), c(destination) makes a transport factory for a destination. */
public final class n_2 {

   private static volatile n_2 instance;

   public final Context a;

   private n_2(Context context) {
      this.a = context;
   }

   public static void b(Context context) {
      if (instance == null) {
         synchronized (n_2.class) {
            if (instance == null) {
               instance = new n_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
            }
         }
      }
   }

   public static n_2 a() {
      n_2 runtime = instance;
      if (runtime == null) {
         throw new IllegalStateException("Not initialized!");
      }
      return runtime;
   }

   /** newFactory: a factory for the destination's encodings, with a context named after it. */
   public o_2 c(n1.a_2 destination) {
      return new o_2(destination.b, new i_2(destination.a, null, m1.c_2.DEFAULT), this);
   }
}
