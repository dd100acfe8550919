package f1;

/* Stand-in for com.github.kittinunf.fuel.core.FuelError (R8-renamed f1.m_2): the cause of a failed call with the response it got (a). */
public class m_2 extends Exception {

   public final Response a;

   public m_2(Throwable cause, Response response) {
      super(cause.getMessage(), cause);
      this.a = response;
   }
}
