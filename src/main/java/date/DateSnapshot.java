/*
 * An immutable calendar day that compares equal by all three fields, so it can serve as a map key
 * or set element.
 */
package date;

/**
 * A calendar day as a value: month (zero-based, January is 0), day of month and year.
 */
public final class DateSnapshot {
    public final int month;
    public final int day;
    public final int year;

    public DateSnapshot(int month, int day, int year) {
        this.month = month;
        this.day = day;
        this.year = year;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof DateSnapshot)) {
            return false;
        }
        DateSnapshot other = (DateSnapshot) o;
        return month == other.month && day == other.day && year == other.year;
    }

    @Override
    public int hashCode() {
        // Folds the three fields with multiplier 31. For example, year 5, month 1, day 2 gives
        // (5*31+1)*31+2 = 4838.
        return (year * 31 + month) * 31 + day;
    }

    @Override
    public String toString() {
        return "DateSnapshot(month=" + month + ", day=" + day + ", year=" + year + ")";
    }
}
