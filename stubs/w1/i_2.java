package w1;

import javax.inject.Provider;

/* Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore (R8-renamed w1.i_2): the
 * event store, built from its two clocks, its configuration, the schema manager and the package name provider. */
public final class i_2 {

   public final H1.c_2 a;
   public final x2.e_2 b;
   public final a_2 c;
   public final k_2 d;
   public final Provider<?> e;

   public i_2(H1.c_2 wallClock, x2.e_2 monotonicClock, a_2 config, k_2 schemaManager, Provider<?> packageName) {
      this.a = wallClock;
      this.b = monotonicClock;
      this.c = config;
      this.d = schemaManager;
      this.e = packageName;
   }
}
