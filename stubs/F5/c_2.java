package F5;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for io.reactivex.rxjava3.exceptions.CompositeException (R8-renamed F5.c_2). The served class is final, so this one
 * carries the errors and has the served CompositeException of them as its cause. */
public class c_2 extends RuntimeException {

   public final List<Throwable> exceptions;

   public c_2(List<? extends Throwable> errors) {
      super(errors.size() + " exceptions occurred. ", new io.reactivex.rxjava3.exceptions.CompositeException(errors));
      this.exceptions = new ArrayList<>(errors);
   }

   public List<Throwable> getExceptions() {
      return exceptions;
   }
}
