/* Stand-in for kotlin.jvm.functions.Function2 (second R8 copy l6.p_2, invoke renamed h()). It is a real
   Function2: invoke(p1, p2) hands on to h(p1, p2). */
package l6;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R h(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return h(p1, p2);
    }
}
