package f1;

/* Stand-in for com.github.kittinunf.fuel.core.FuelError.Companion (R8-renamed f1.g_2): a(t, response) is wrap(). */
public final class g_2 {

   private g_2() {
   }

   public static m_2 a(Throwable throwable, Response response) {
      if (throwable instanceof m_2) {
         return (m_2) throwable;
      }
      return new m_2(throwable, response);
   }
}
