/*
 * Holds four nullable Integer fields that DbConfig.fromCursor fills from a cursor row, and gives
 * them value semantics: equals compares each field pair in declaration order, hashCode folds them
 * with multiplier 31, and toString prints them all.
 */
package app.db2;

import i6.i_2;

public final class DbBox {
    public Integer planId = null;
    public Integer num = null;
    public Integer distance = null;
    public Integer pieceNo = null;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DbBox)) {
            return false;
        }
        DbBox other = (DbBox) o;
        // Each field pair goes to i_2.b, and the first false result ends the check, so field order
        // only decides how early a mismatch returns.
        if (!i_2.b(this.planId, other.planId)) {
            return false;
        }
        if (!i_2.b(this.num, other.num)) {
            return false;
        }
        if (!i_2.b(this.distance, other.distance)) {
            return false;
        }
        if (!i_2.b(this.pieceNo, other.pieceNo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.planId;
        // A null field adds 0. For example, planId=1 with the rest null gives 1*31=31, then 961,
        // then 29791, and 29791 is returned.
        int result = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.num;
        int result2 = (result + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.distance;
        int result3 = (result2 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.pieceNo;
        return result3 + (num4 != null ? num4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Integer num = this.planId;
        Integer num2 = this.num;
        Integer num3 = this.distance;
        Integer num4 = this.pieceNo;
        StringBuilder sb = new StringBuilder("DBBox(planId=");
        sb.append(num);
        sb.append(", num=");
        sb.append(num2);
        sb.append(", distance=");
        sb.append(num3);
        sb.append(", pieceNo=");
        sb.append(num4);
        sb.append(")");
        return sb.toString();
    }
}
