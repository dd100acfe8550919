/*
 * Carries plan, book, num, distance and piece keys, a text and a learnDate as public mutable
 * fields, with equals, hashCode and toString built over all seven fields in declaration order.
 */
package app.db2;

import i6.i_2;

public final class DbLearn {
    public Integer planId;
    public Integer bookId;
    public Integer num;
    public Integer distance;
    public Integer pieceNo;
    public String text;
    public java.util.Date learnDate;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DbLearn)) {
            return false;
        }
        DbLearn other = (DbLearn) o;
        // Fields are checked in declaration order through i_2.b, and any false result returns
        // false without looking at later fields.
        if (!i_2.b(this.planId, other.planId)) {
            return false;
        }
        if (!i_2.b(this.bookId, other.bookId)) {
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
        if (!i_2.b(this.text, other.text)) {
            return false;
        }
        if (!i_2.b(this.learnDate, other.learnDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.planId;
        // Each step adds the next field's hash (0 for null) and multiplies by 31, so planId ends
        // up weighted by 31^6. Int arithmetic wraps silently: planId=3 with the rest null gives
        // 2662511043, which wraps to -1632456253.
        int result = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.bookId;
        int result2 = (result + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.num;
        int result3 = (result2 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.distance;
        int result4 = (result3 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.pieceNo;
        int result5 = (result4 + (num5 == null ? 0 : num5.hashCode())) * 31;
        String str = this.text;
        int result6 = (result5 + (str == null ? 0 : str.hashCode())) * 31;
        java.util.Date date = this.learnDate;
        // All fields are public and mutable, so changing any of them, learnDate included, after
        // the object is used as a hash key changes its hash and its bucket.
        return result6 + (date != null ? date.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Integer num = this.planId;
        Integer num2 = this.bookId;
        Integer num3 = this.num;
        Integer num4 = this.distance;
        Integer num5 = this.pieceNo;
        String str = this.text;
        java.util.Date date = this.learnDate;
        StringBuilder sb = new StringBuilder("DBLearn(planId=");
        sb.append(num);
        sb.append(", bookId=");
        sb.append(num2);
        sb.append(", num=");
        sb.append(num3);
        sb.append(", distance=");
        sb.append(num4);
        sb.append(", pieceNo=");
        sb.append(num5);
        sb.append(", text=");
        sb.append(str);
        sb.append(", learnDate=");
        sb.append(date);
        sb.append(")");
        return sb.toString();
    }
}
