package i0;

/* Stand-in for androidx.tracing.TraceApi29Impl (R8-renamed i0.a_2): a() is whether tracing is on. */
public final class a_2 {

   private a_2() {
   }

   public static boolean a() {
      return android.os.Trace.isEnabled();
   }
}
