package shape;

import android.graphics.Path;

/**
 * An arrow edge moved sideways by offset from the edge's centre.
 */
public final class OffsetEdgeTreatment {
    public final ArrowEdgeTreatment edge;
    public final float offset;

    public OffsetEdgeTreatment(ArrowEdgeTreatment edge, float offset) {
        this.edge = edge;
        this.offset = offset;
    }

    /** Adds the edge from x = 0 to x = length to path, see ArrowEdgeTreatment.addEdge. */
    public void addEdge(Path path, float length) {
        edge.addEdge(path, length, length / 2f + offset);
    }
}
