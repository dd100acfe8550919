/* Stand-in for okhttp3.ConnectionSpec.Builder (R8-renamed and placed in androidx.appcompat.widget as v0_2):
 * a = tls, b = supportsTlsExtensions, c = cipher suites, d = TLS versions; a(...) / c(...) set the lists. */
package androidx.appcompat.widget;

public final class v0_2 {
    public boolean a;
    public boolean b;
    public String[] c;
    public String[] d;

    public v0_2() {
    }

    /** cipherSuites(String...) */
    public final void a(String... cipherSuites) {
        if (!a) {
            throw new IllegalArgumentException("no cipher suites for cleartext connections");
        }
        if (cipherSuites.length == 0) {
            throw new IllegalArgumentException("At least one cipher suite is required");
        }
        c = cipherSuites.clone();
    }

    /** tlsVersions(String...) */
    public final void c(String... tlsVersions) {
        if (!a) {
            throw new IllegalArgumentException("no TLS versions for cleartext connections");
        }
        if (tlsVersions.length == 0) {
            throw new IllegalArgumentException("At least one TLS version is required");
        }
        d = tlsVersions.clone();
    }
}
