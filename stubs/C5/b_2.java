package C5;

/* Stand-in for io.reactivex.rxjava3.core.Observer (R8-renamed C5.b_2): b onSubscribe, e onNext, c onError, onComplete. */
public interface b_2 {

   void b(E5.b_2 d);

   void e(Object t);

   void c(Throwable throwable);

   void onComplete();
}
