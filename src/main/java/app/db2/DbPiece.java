/*
 * Holds a plan id, piece number and text as nullable public fields, with equality, hash and string
 * forms built from all three.
 */
package app.db2;

import helpers.ColorResolver;

import i6.i_2;

public final class DbPiece {
    public Integer planId = null;
    public Integer pieceNo = null;
    public String text = null;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DbPiece)) {
            return false;
        }
        DbPiece other = (DbPiece) o;
        if (!i_2.b(this.planId, other.planId)) {
            return false;
        }
        if (!i_2.b(this.pieceNo, other.pieceNo)) {
            return false;
        }
        if (!i_2.b(this.text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.planId;
        int result = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.pieceNo;
        // For planId=1, pieceNo=2 and null text, the steps give 1*31=31, then (31+2)*31=1023, and
        // adding 0 returns 1023.
        int result2 = (result + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str = this.text;
        return result2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Integer num = this.planId;
        Integer num2 = this.pieceNo;
        String str = this.text;
        StringBuilder sb = new StringBuilder("DBPiece(planId=");
        sb.append(num);
        sb.append(", pieceNo=");
        sb.append(num2);
        sb.append(", text=");
        // Unlike the other record classes, the text and closing parenthesis are finished by
        // ColorResolver.concatWith, which receives the builder holding the prefix built so far.
        return ColorResolver.concatWith(str, ")", sb);
    }
}
