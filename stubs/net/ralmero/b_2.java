/* Stand-in for okhttp3.internal.connection.RealConnection (R8-renamed into net.ralmero as b_2): e = the socket,
 * o = when it went idle (System.nanoTime), p = the calls using it (weak references; cleared ones are leaks). */
package net.ralmero;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public Socket e;
    public long o = Long.MAX_VALUE;
    public final List<Reference<?>> p = new ArrayList<>();
}
