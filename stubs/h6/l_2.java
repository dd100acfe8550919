/* Stand-in for kotlin.jvm.functions.Function1 (R8-renamed h6.l_2, invoke renamed i()). It is a real Function1:
   invoke(p) hands on to i(p). */
package h6;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
    R i(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return i(p1);
    }
}
