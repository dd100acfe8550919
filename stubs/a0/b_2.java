/* Stand-in for the NavDestination / NavGraph companion lambdas R8 put in a0.b_2: g goes from a
 * destination to its parent graph, h from a graph to its start destination (else null). */
package a0;

import kotlin.jvm.functions.Function1;

public final class b_2 {
    public static final Function1<Object, Object> g = d -> ((v_2) d).b;
    public static final Function1<Object, Object> h = d -> d instanceof x_2 ? ((x_2) d).i(((x_2) d).l, true) : null;

    private b_2() {
    }
}
