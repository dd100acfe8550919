package f1;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/* Stand-in for com.github.kittinunf.fuel.core.RequestExecutionOptions (R8-renamed f1.z_2): l is the executor requests run on. */
public class z_2 {

   public final ExecutorService l;

   public z_2() {
      this(Executors.newCachedThreadPool());
   }

   public z_2(ExecutorService executorService) {
      this.l = executorService;
   }

   public ExecutorService getExecutorService() {
      return l;
   }
}
