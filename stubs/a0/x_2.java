/* Stand-in for androidx.navigation.NavGraph (R8-renamed a0.x_2): destinations by id and a start
 * destination (l). */
package a0;

import android.util.SparseArray;

public class x_2 extends v_2 {
    /** Companion constant kept by R8 (unused). */
    public static int n = 0;

    /** The start destination id. */
    public int l;
    final SparseArray<v_2> nodes = new SparseArray<>();

    public x_2() {
    }

    public final void add(v_2 node) {
        // Unlike NavGraph, an id of 0 passes here, and a destination that already has a parent is
        // moved without an error.
        if (node.h == h && node.h != 0) {
            throw new IllegalArgumentException("Destination " + node + " cannot have the same id as graph " + this);
        }
        nodes.put(node.h, node);
        node.b = this;
    }

    /** findNode(id, searchParents). */
    public final v_2 i(int id, boolean searchParents) {
        v_2 node = nodes.get(id);
        if (node != null) {
            return node;
        }
        for (int k = 0; k < nodes.size(); k++) {
            v_2 child = nodes.valueAt(k);
            if (child instanceof x_2) {
                v_2 found = ((x_2) child).i(id, false);
                if (found != null) {
                    return found;
                }
            }
        }
        if (searchParents && b != null) {
            return b.i(id, true);
        }
        return null;
    }

    /** setStartDestination. */
    public final void j(int startId) {
        if (startId == h) {
            throw new IllegalArgumentException("Start destination " + startId + " cannot use the same id as the graph " + this);
        }
        l = startId;
    }
}
