/* Stand-in for kotlin.coroutines.EmptyCoroutineContext (R8-renamed Y5.j_2): a context with no elements. */
package Y5;

public final class j_2 implements i_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }

    @Override
    public Object k(Object key) {
        return null;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
