package m1;

/* Stand-in for com.google.android.datatransport.Encoding (R8-renamed m1.b_2): an encoding by name, equal by name. */
public final class b_2 {

   public final String a;

   public b_2(String name) {
      if (name == null) {
         throw new NullPointerException("name is null");
      }
      this.a = name;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof b_2 && ((b_2) other).a.equals(a);
   }

   @Override
   public int hashCode() {
      return a.hashCode() ^ 1000003;
   }

   @Override
   public String toString() {
      return "Encoding{name=\"" + a + "\"}";
   }
}
