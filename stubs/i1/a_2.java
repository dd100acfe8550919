package i1;

import java.util.concurrent.Future;

/* Stand-in for com.github.kittinunf.fuel.core.requests.CancellableRequest (R8-renamed i1.a_2): the submitted request and its future; d is its feature key. Like the library's, it is itself a request that hands on to the one it wraps. */
public class a_2 extends f {

   public static final String d = "com.github.kittinunf.fuel.core.requests.CancellableRequest";

   public final TaskExecutorHost request;
   public final Future<?> future;

   public a_2(TaskExecutorHost request, Future<?> future) {
      super(request instanceof f ? ((f) request).method : "GET", request.c,
            request instanceof f ? ((f) request).headers : null,
            request instanceof f ? ((f) request).body : null, request.executorOptions);
      this.request = request;
      this.future = future;
   }

   /** The wrapped request's enabled features. */
   @Override
   public java.util.Map<String, Object> t() {
      return request.g;
   }

   public boolean cancel() {
      return future.cancel(true);
   }
}
