/* Stand-in for okhttp3.CipherSuite's companion (R8-renamed w6.h_2): b = ORDER_BY_NAME. */
package w6;

public final class h_2 {
    public static final g_2 b = new g_2();

    private h_2() {
    }
}
