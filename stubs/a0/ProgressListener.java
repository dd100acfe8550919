package a0;

import java.util.concurrent.Callable;

/* Stand-in for Fuel's request task with callbacks (renamed a0.ProgressListener): performs the request, deserializes it, then calls the success or the failure step. */
public class ProgressListener implements Callable<Object> {

   public final i1.TaskExecutorHost request;
   public final f1.TaskContext deserializer;
   public final f1.TaskStep onSuccess;
   public final f1.TaskStep onFailure;
   public final int kind;

   public ProgressListener(i1.TaskExecutorHost request, f1.TaskContext deserializer, f1.TaskStep onSuccess, f1.TaskStep onFailure, int kind) {
      this.request = request;
      this.deserializer = deserializer;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
      this.kind = kind;
   }

   @Override
   public Object call() {
      f1.Response response = new f1.C_2(request.url());
      try {
         response = new i1.l_2((i1.f) request).call();
         Object value = deserializer.l(response);
         return onSuccess.f(request, response, value);
      } catch (Throwable error) {
         f1.m_2 wrapped = f1.g_2.a(error, response);
         return onFailure.f(request, wrapped.a, wrapped);
      }
   }
}
