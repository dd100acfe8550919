/* Stand-in for com.google.android.material.datepicker.UtcDates (R8-renamed F_2): a = the time source override
 * (null = the system clock), e() = today at UTC midnight, f(calendar) = a UTC calendar copy (empty when null). */
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

public final class F_2 {
    /** The time source; when set, its value (a Long of UTC millis) replaces the system clock. */
    public static final AtomicReference<Object> a = new AtomicReference<>();

    private F_2() {
    }

    /** getTodayCalendar */
    public static Calendar e() {
        Object source = a.get();
        Calendar now = Calendar.getInstance();
        if (source instanceof Long) {
            now.setTimeInMillis((Long) source);
        }
        Calendar today = f(null);
        today.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today;
    }

    /** getUtcCalendarOf: a UTC copy of the calendar, or a cleared UTC calendar for null. */
    public static Calendar f(Calendar rawCalendar) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (rawCalendar == null) {
            utc.clear();
        } else {
            utc.setTimeInMillis(rawCalendar.getTimeInMillis());
        }
        return utc;
    }
}
