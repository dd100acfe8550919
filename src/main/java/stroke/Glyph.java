/*
 * Holds a character with its outline and strokes. Two glyphs are equal when their characters are
 * equal, and the hash follows the character. The strokes and the character must be set before
 * getStrokes or equals, which throw otherwise; hashCode gives 0 for a null character.
 */
package stroke;

import android.graphics.Path;

import kotlin.jvm.internal.Intrinsics;

public final class Glyph {
	public Path outline;
	public final Path getOutline() { return this.outline; }
	public final Stroke[] getStrokes() {
		Stroke[] strokes = this.strokes;
		if (strokes != null) {
			return strokes;
		}
		Intrinsics.throwUninitializedPropertyAccessException("strokes");
		throw null;
	}

	public String character;
	public Stroke[] strokes;

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Glyph)) {
			return false;
		}
		String thisChar = this.character;
		if (thisChar != null) {
			String otherChar = ((Glyph) other).character;
			if (otherChar != null) {
				return thisChar.equals(otherChar);
			}
			Intrinsics.throwUninitializedPropertyAccessException("character");
			throw null;
		}
		Intrinsics.throwUninitializedPropertyAccessException("character");
		throw null;
	}

	public final int hashCode() {
		String thisChar = this.character;
		return thisChar != null ? thisChar.hashCode() : 0;
	}
}
