package i1;

import java.util.concurrent.Future;

/* Stand-in for com.github.kittinunf.fuel.core.requests.CancellableRequest (R8-renamed i1.a_2): the submitted request and its future; d is its feature key. */
public class a_2 {

   public static final String d = "com.github.kittinunf.fuel.core.requests.CancellableRequest";

   public final TaskExecutorHost request;
   public final Future<?> future;

   public a_2(TaskExecutorHost request, Future<?> future) {
      this.request = request;
      this.future = future;
   }

   public boolean cancel() {
      return future.cancel(true);
   }
}
