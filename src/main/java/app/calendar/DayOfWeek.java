package app.calendar;

/**
 * A day of the week, numbered as java.util.Calendar numbers them: SUNDAY 1 to SATURDAY 7.
 */
public enum DayOfWeek {
    SUNDAY(1),
    MONDAY(2),
    TUESDAY(3),
    WEDNESDAY(4),
    THURSDAY(5),
    FRIDAY(6),
    SATURDAY(7);

    /** The Calendar.DAY_OF_WEEK number of this day. */
    public final int value;

    DayOfWeek(int value) {
        this.value = value;
    }
}
