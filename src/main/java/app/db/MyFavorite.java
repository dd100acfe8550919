/*
 * Mutable pair of a text and a level, with equality and hashing over both fields that tolerate
 * nulls.
 */
package app.db;

import i6.i_2;

public final class MyFavorite {
    public String text;
    public Integer level;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyFavorite)) {
            return false;
        }
        MyFavorite myFavorite = (MyFavorite) obj;
        return i_2.b(this.text, myFavorite.text) && i_2.b(this.level, myFavorite.level);
    }

    @Override
    public final int hashCode() {
        // The hash is text's hash times 31 plus level's hash, with each null counting as 0; for
        // example, a null text with level 3 gives 3.
        String str = this.text;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.level;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "MyFavorite(text=" + this.text + ", level=" + this.level + ")";
    }
}
