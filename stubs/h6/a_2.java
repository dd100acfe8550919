/* Stand-in for kotlin.jvm.functions.Function0 (R8-renamed h6.a_2, invoke renamed c()). It is a real Function0:
   invoke() hands on to c(). */
package h6;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R c();

    @Override
    default R invoke() {
        return c();
    }
}
