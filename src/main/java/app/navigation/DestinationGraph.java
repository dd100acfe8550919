package app.navigation;

import android.util.SparseArray;

/**
 * A navigation graph: destinations (possibly graphs themselves) by id, entered at its start
 * destination.
 */
public class DestinationGraph extends Destination {
    public final SparseArray<Destination> nodes = new SparseArray<>();
    public int startDestinationId;

    public final void addDestination(Destination node) {
        node.parent = this;
        this.nodes.put(node.id, node);
    }

    /** The destination with this id in this graph, else (with searchParents) in the enclosing ones. */
    public final Destination findNode(int id, boolean searchParents) {
        Destination node = this.nodes.get(id);
        if (node != null) {
            return node;
        }
        if (searchParents && this.parent != null) {
            return this.parent.findNode(id, true);
        }
        return null;
    }
}
