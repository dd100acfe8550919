package f1;

/* Stand-in for Fuel's failure callback of a submitted request (R8-renamed f1.k_2): a(error) wraps it in a FuelError and hands it to the failure handler. */
public class k_2 {

   public final i1.TaskExecutorHost request;
   public final i_2 failureHandler;
   public final int kind;

   public k_2(i1.TaskExecutorHost request, i_2 failureHandler, int kind) {
      this.request = request;
      this.failureHandler = failureHandler;
      this.kind = kind;
   }

   public Object a(Throwable error) {
      m_2 wrapped = g_2.a(error, new C_2(request.url()));
      return failureHandler.f(request, wrapped.a, wrapped);
   }
}
