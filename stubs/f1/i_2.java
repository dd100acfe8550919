package f1;

/* Stand-in for Fuel's response-handler adapter (R8-renamed f1.i_2): kind 0 hands a value on as Result.Success, kind 1 an error as Result.Failure. */
public class i_2 implements l6.q_2 {

   public final int kind;
   public final l6.q_2 handler;

   public i_2(int kind, l6.q_2 handler) {
      this.kind = kind;
      this.handler = handler;
   }

   @Override
   public Object f(Object request, Object response, Object valueOrError) {
      Object result = kind == 0 ? new l1.b_2(valueOrError) : new l1.a_2((m_2) valueOrError);
      return handler.f(request, response, result);
   }
}
