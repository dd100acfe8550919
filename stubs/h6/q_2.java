/* Stand-in for kotlin.jvm.functions.Function3 (R8-renamed h6.q_2, invoke renamed f()). It is a real Function3:
   invoke(p1, p2, p3) hands on to f(p1, p2, p3). */
package h6;

import kotlin.jvm.functions.Function3;

public interface q_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    R f(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return f(p1, p2, p3);
    }
}
