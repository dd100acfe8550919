/* Stand-in for okhttp3.internal.Util (R8-renamed x6.c_2): a = EMPTY_BYTE_ARRAY, o = natural string order,
 * f = closeQuietly, o(comparator, a, b) = intersect. */
package x6;

import java.io.Closeable;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Comparator;

public final class c_2 {
    public static final byte[] a = new byte[0];
    public static final Comparator<String> o = Comparator.naturalOrder();

    private c_2() {
    }

    /** closeQuietly: closes the socket (or other closeable), ignoring failures other than fatal ones. */
    public static void f(Object closeable) {
        try {
            if (closeable instanceof Socket) {
                ((Socket) closeable).close();
            } else if (closeable instanceof Closeable) {
                ((Closeable) closeable).close();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
            // closing quietly
        }
    }

    /** intersect: the elements of first that also stand in second, in first's order. */
    public static String[] o(Comparator<? super String> comparator, String[] first, String[] second) {
        ArrayList<String> result = new ArrayList<>();
        for (String a : first) {
            for (String b : second) {
                if (comparator.compare(a, b) == 0) {
                    result.add(a);
                    break;
                }
            }
        }
        return result.toArray(new String[0]);
    }
}
