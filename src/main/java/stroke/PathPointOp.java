/*
 * Adds one point to a Path: kind 0 draws a line to the point, and any other kind moves the pen
 * there without drawing.
 */
package stroke;

import android.graphics.Path;
import android.graphics.PointF;

public final class PathPointOp implements PathOp {
	public final int kind;
	public final PointF point;

	public final void applyTo(Path path) {
		PointF point = this.point;
		switch (this.kind) {
			case 0:
				path.lineTo(point.x, point.y);
				return;
			default:
				path.moveTo(point.x, point.y);
		}
	}

	public PathPointOp(PointF point, int kind) {
		this.kind = kind;
		this.point = point;
	}
}
