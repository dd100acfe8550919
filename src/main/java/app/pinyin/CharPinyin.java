/*
 * Holds a text and its pinyin as two mutable, nullable strings, with equality decided by both
 * fields.
 */
package app.pinyin;

import kotlin.jvm.internal.Intrinsics;

public final class CharPinyin {
    public String text;
    public String pinyin;

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof CharPinyin) {
            final CharPinyin other = (CharPinyin) o;
            if (!Intrinsics.areEqual(text, other.text)) {
                return false;
            } else if (!Intrinsics.areEqual(pinyin, other.pinyin)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Follows the scheme 31 * hash(text) + hash(pinyin), with null counting as 0, so instances
        // that are equal also hash alike; changing a field after the object is used as a hash key
        // changes its hash.
        int result = text == null ? 0 : text.hashCode();
        result *= 31;
        return result + (pinyin != null ? pinyin.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OneCurPy(text=" + this.text + ", py=" + this.pinyin + ")";
    }
}
