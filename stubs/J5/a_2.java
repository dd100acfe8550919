package J5;

/* Stand-in for io.reactivex.rxjava3.operators.QueueDisposable (R8-renamed J5.a_2): a() dispose, d() requestFusion. */
public interface a_2 extends E5.b_2 {

   boolean offer(Object value);

   Object poll() throws Throwable;

   boolean isEmpty();

   void clear();

   int d();
}
