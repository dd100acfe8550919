package F5;

/* Stand-in for io.reactivex.rxjava3.exceptions.ProtocolViolationException (R8-renamed F5.e_2); the served class is final, so
 * this is the same IllegalStateException kind. */
public class e_2 extends IllegalStateException {

   public e_2(String message) {
      super(message);
   }
}
