package l1;

/* Stand-in for com.github.kittinunf.result.Result.Failure (R8-renamed l1.a_2): a is the error. */
public final class a_2 {

   public final f1.m_2 a;

   public a_2(f1.m_2 error) {
      this.a = error;
   }

   @Override
   public String toString() {
      return "[Failure: " + a + "]";
   }
}
