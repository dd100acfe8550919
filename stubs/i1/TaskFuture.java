package i1;

import java.util.concurrent.Future;

/* Stand-in for com.github.kittinunf.fuel.core.requests.CancellableRequest (renamed i1.TaskFuture), as the submit helper names it. */
public class TaskFuture extends a_2 {

   public static final String FEATURE_KEY = a_2.d;

   public TaskFuture(TaskExecutorHost request, Future<?> future) {
      super(request, future);
   }
}
