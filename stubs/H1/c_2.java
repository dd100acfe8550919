package H1;

import android.os.SystemClock;

/* Stand-in for the datatransport clocks (R8-renamed H1.c_2): a() is the time in ms, wall time for kind 20, uptime since boot otherwise. */
public final class c_2 {

   public final int kind;

   public c_2(int kind) {
      this.kind = kind;
   }

   public long a() {
      return kind == 20 ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
   }
}
