package E5;

/* Stand-in for io.reactivex.rxjava3.disposables.Disposable (R8-renamed E5.b_2): a() is dispose(). */
public interface b_2 {

   void a();
}
