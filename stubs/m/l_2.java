/* Stand-in for androidx.collection.SparseArrayCompat (R8-renamed m.l_2): put (e) and size (f). */
package m;

public class l_2<E> extends android.util.SparseArray<E> {
    public l_2() {
    }

    public final void e(int key, E value) {
        put(key, value);
    }

    public final int f() {
        return size();
    }
}
