/*
 * Pairs a stroke's outline path with its median path. Equality compares both paths through a
 * null-safe check, while hashCode calls both paths directly and so needs both to be non-null; the
 * hash is the median hash plus 31 times the outline hash.
 */
package stroke;

import android.graphics.Path;

import kotlin.jvm.internal.Intrinsics;

public final class Stroke {
	public final Path median;
	public final Path outline;
	public final Path getMedian() { return this.median; }
	public final Path getOutline() { return this.outline; }

	public Stroke(Path outline, Path median) {
		this.outline = outline;
		this.median = median;
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Stroke)) {
			return false;
		}
		Stroke otherStroke = (Stroke) other;
		return Intrinsics.areEqual(this.outline, otherStroke.outline)
				&& Intrinsics.areEqual(this.median, otherStroke.median);
	}

	public final int hashCode() {
		return this.median.hashCode() + (this.outline.hashCode() * 31);
	}

	public final String toString() {
		return "Stroke(outline=" + this.outline + ", median=" + this.median + ")";
	}
}
