package l1;

/* Stand-in for com.github.kittinunf.result.Result.Success (R8-renamed l1.b_2): a is the value. */
public final class b_2 {

   public final Object a;

   public b_2(Object value) {
      this.a = value;
   }

   @Override
   public String toString() {
      return "[Success: " + a + "]";
   }
}
