package shape;

import android.graphics.Path;

/**
 * An edge with a triangular arrow of the given size pointing out of the shape at a point along
 * the edge.
 */
public final class ArrowEdgeTreatment {
    public final int size;

    public ArrowEdgeTreatment(int size) {
        this.size = size;
    }

    /**
     * Adds the edge from x = 0 to x = length (the shape lies at y < 0, outside is y > 0) to path,
     * with the arrow centred at x = center.
     */
    public void addEdge(Path path, float length, float center) {
        float half = size;
        path.lineTo(Math.max(0f, center - half), 0f);
        path.lineTo(center, size);
        path.lineTo(Math.min(length, center + half), 0f);
        path.lineTo(length, 0f);
    }
}
