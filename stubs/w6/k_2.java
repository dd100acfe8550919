/* Stand-in for okhttp3.ConnectionSpec (R8-renamed w6.k_2): a = isTls, b = supportsTlsExtensions,
 * c = cipher suites, d = TLS versions (null = the socket's own); a(socket) = isCompatible. */
package w6;

import androidx.appcompat.widget.v0_2;

import java.util.Arrays;
import java.util.Comparator;

import javax.net.ssl.SSLSocket;

import x6.c_2;

public final class k_2 {
    public final boolean a;
    public final boolean b;
    public final String[] c;
    public final String[] d;

    public k_2(v0_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        this.d = builder.d;
    }

    /** isCompatible: the socket enables at least one of the spec's TLS versions and one of its cipher suites. */
    public final boolean a(SSLSocket socket) {
        if (!a) {
            return false;
        }
        if (d != null && !intersects(d, socket.getEnabledProtocols(), c_2.o)) {
            return false;
        }
        return c == null || intersects(c, socket.getEnabledCipherSuites(), h_2.b);
    }

    private static boolean intersects(String[] first, String[] second, Comparator<? super String> comparator) {
        return second != null && c_2.o(comparator, first, second).length > 0;
    }

    @Override
    public String toString() {
        if (!a) {
            return "ConnectionSpec()";
        }
        return "ConnectionSpec(cipherSuites=" + (c == null ? "[all enabled]" : Arrays.toString(c))
                + ", tlsVersions=" + (d == null ? "[all enabled]" : Arrays.toString(d))
                + ", supportsTlsExtensions=" + b + ")";
    }
}
