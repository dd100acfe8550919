/* Stand-in for okhttp3.internal.connection.RealConnectionPool (R8-renamed w6.j_2): a = max idle connections,
 * b = keep-alive in nanoseconds, d = the connections, f = cleanup running; a(connection, now) =
 * pruneAndGetAllocationCount. The cleanup loop itself is the app's popup.DispatchTask. */
package w6;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.Iterator;

import net.ralmero.b_2;

public final class j_2 {
    public final int a;
    public final long b;
    public final ArrayDeque<b_2> d = new ArrayDeque<>();
    public boolean f;

    public j_2(int maxIdleConnections, long keepAliveNanos) {
        this.a = maxIdleConnections;
        this.b = keepAliveNanos;
    }

    /** Drops the calls of the connection that were let go without being released and answers how many remain;
     * a connection left with none counts as idle since a keep-alive ago, so it is evicted next. */
    public final int a(b_2 connection, long now) {
        Iterator<Reference<?>> it = connection.p.iterator();
        while (it.hasNext()) {
            if (it.next().get() == null) {
                it.remove();
                if (connection.p.isEmpty()) {
                    connection.o = now - b;
                }
            }
        }
        return connection.p.size();
    }
}
