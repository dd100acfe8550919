/*
 * Describes a plan as nullable public fields: id, name, book id, count per day, start date and a
 * distances string. equals, hashCode and toString each cover all six fields in declaration order.
 */
package app.db2;

import i6.i_2;

public final class DbPlan {
    public Integer planId;
    public String planName;
    public Integer bookId;
    public Integer countPerDay;
    public java.util.Date startDate;
    /**
     * Stored as a single String, and nothing in this class parses or validates its contents.
     */
    public String distances;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DbPlan)) {
            return false;
        }
        DbPlan other = (DbPlan) o;
        // Each pair passes through i_2.b in declaration order, and the first false result returns
        // false.
        if (!i_2.b(this.planId, other.planId)) {
            return false;
        }
        if (!i_2.b(this.planName, other.planName)) {
            return false;
        }
        if (!i_2.b(this.bookId, other.bookId)) {
            return false;
        }
        if (!i_2.b(this.countPerDay, other.countPerDay)) {
            return false;
        }
        if (!i_2.b(this.startDate, other.startDate)) {
            return false;
        }
        if (!i_2.b(this.distances, other.distances)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.planId;
        // Nulls contribute 0 and each partial sum is multiplied by 31, so planId=1 with everything
        // else null gives 31^5 = 28629151.
        int result = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.planName;
        int result2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        Integer num2 = this.bookId;
        int result3 = (result2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.countPerDay;
        int result4 = (result3 + (num3 == null ? 0 : num3.hashCode())) * 31;
        java.util.Date date = this.startDate;
        int result5 = (result4 + (date == null ? 0 : date.hashCode())) * 31;
        String str2 = this.distances;
        return result5 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Integer num = this.planId;
        String str = this.planName;
        Integer num2 = this.bookId;
        Integer num3 = this.countPerDay;
        // startDate is appended through StringBuilder.append(Object), which uses Date.toString, so
        // its text follows the default time zone.
        java.util.Date date = this.startDate;
        String str2 = this.distances;
        StringBuilder sb = new StringBuilder("DBPlan(planId=");
        sb.append(num);
        sb.append(", planName=");
        sb.append(str);
        sb.append(", bookId=");
        sb.append(num2);
        sb.append(", countPerDay=");
        sb.append(num3);
        sb.append(", startDate=");
        sb.append(date);
        sb.append(", distances=");
        sb.append(str2);
        sb.append(")");
        return sb.toString();
    }
}
