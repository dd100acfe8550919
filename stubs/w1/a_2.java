package w1;

/* Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig (R8-renamed w1.a_2): f is
 * the default configuration (10 MB store, batches of 200, 10 s lock wait, events kept 7 days, 80 KB per row). */
public final class a_2 {

   public static final a_2 f = new a_2(10L * 1024 * 1024, 200, 10000, 7L * 24 * 60 * 60 * 1000, 80 * 1024);

   public final long a;
   public final int b;
   public final int c;
   public final long d;
   public final int e;

   private a_2(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAgeMs,
         int maxBlobByteSizePerRow) {
      this.a = maxStorageSizeInBytes;
      this.b = loadBatchSize;
      this.c = criticalSectionEnterTimeoutMs;
      this.d = eventCleanUpAgeMs;
      this.e = maxBlobByteSizePerRow;
   }
}
