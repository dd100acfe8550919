/*
 * One drawing step that is applied to a given Path.
 */
package stroke;

import android.graphics.Path;

public interface PathOp {
	void applyTo(Path path);
}
