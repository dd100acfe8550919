/* Stand-in for okhttp3.CipherSuite's ORDER_BY_NAME comparator (R8-renamed w6.g_2): compares cipher suite names
 * from the fifth character on, so the "TLS_" and "SSL_" spellings of one suite are equal. */
package w6;

import java.util.Comparator;

public final class g_2 implements Comparator<String> {
    @Override
    public int compare(String a, String b) {
        int limit = Math.min(a.length(), b.length());
        for (int i = 4; i < limit; i++) {
            char ca = a.charAt(i);
            char cb = b.charAt(i);
            if (ca != cb) {
                return ca < cb ? -1 : 1;
            }
        }
        int la = a.length();
        int lb = b.length();
        if (la != lb) {
            return la < lb ? -1 : 1;
        }
        return 0;
    }
}
