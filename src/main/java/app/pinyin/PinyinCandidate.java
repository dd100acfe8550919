/*
 * Value pair of a candidate's text and its py string, compared and hashed on both fields, either
 * of which may be null.
 */
package app.pinyin;

import m6.i_2;

public final class PinyinCandidate {
    public String text;
    public String py;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PinyinCandidate)) {
            return false;
        }
        PinyinCandidate onecurpy = (PinyinCandidate) other;
        if (!i_2.b(this.text, onecurpy.text)) {
            return false;
        }
        return i_2.b(this.py, onecurpy.py);
    }

    @Override
    public final int hashCode() {
        String str = this.text;
        // Combines as 31*hash(text)+hash(py) with null counted as 0, so null text with py "a"
        // gives 97.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.py;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OneCurPy(text=" + this.text + ", py=" + this.py + ')';
    }
}
