/* Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (R8-renamed e6.b_2): a continuation that keeps its
   intercepted form in c once made. */
package e6;

public abstract class b_2 implements c6.d_2 {
    public c6.d_2 c;
}
