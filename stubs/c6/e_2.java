/* Stand-in for kotlin.coroutines.ContinuationInterceptor.Key (R8-renamed c6.e_2): the key a. */
package c6;

public final class e_2 {
    public static final e_2 a = new e_2();

    private e_2() {
    }
}
