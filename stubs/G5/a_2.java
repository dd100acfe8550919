package G5;

/* Stand-in for io.reactivex.rxjava3.functions.Consumer (R8-renamed G5.a_2). */
public interface a_2 {

   void accept(Object t) throws Throwable;
}
