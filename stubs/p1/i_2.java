package p1;

/* Stand-in for com.google.android.datatransport.runtime.TransportContext (R8-renamed p1.i_2): the backend name, its
 * extras and the priority events are sent with. */
public final class i_2 {

   public final String a;
   public final byte[] b;
   public final m1.c_2 c;

   public i_2(String backendName, byte[] extras, m1.c_2 priority) {
      if (backendName == null) {
         throw new NullPointerException("Null backendName");
      }
      this.a = backendName;
      this.b = extras;
      this.c = priority;
   }
}
