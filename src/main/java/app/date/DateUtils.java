package app.date;

import app.common.util.AppUtils;

import java.util.Date;

/**
 * Date arithmetic.
 */
public final class DateUtils {
    private DateUtils() {
    }

    /** Whole days from date to toDate. */
    public static int daysBetween(Date date, Date toDate) {
        return AppUtils.daysBetween(date, toDate);
    }
}
