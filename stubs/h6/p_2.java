/* Stand-in for kotlin.jvm.functions.Function2 (R8-renamed h6.p_2, invoke renamed g()). It is a real Function2:
   invoke(p1, p2) hands on to g(p1, p2). */
package h6;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R g(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return g(p1, p2);
    }
}
