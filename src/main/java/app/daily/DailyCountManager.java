/*
 * Clears a shared-preferences file at most once per calendar day. resetIfNewDay compares the
 * stored date string with today's date and, when they differ, wipes every entry and records today.
 */
package app.daily;

import android.content.SharedPreferences;

import app.factory.ManagerFactory;
import app.util2.AppHelper;

import dialog.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Clears the daily counters kept in shared preferences once the date has changed.
 */
public final class DailyCountManager {
    private static final String KEY_COUNT_DATE = "daily_count_date";
    private static final String PREF_NAME = "Daily_Count_Manager";
    public static final Object instance$delegate = DialogUtils.lazy(new ManagerFactory(24));
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public final void resetIfNewDay() {
        SharedPreferences sharedPreferences = AppHelper.getAppContext().getSharedPreferences(PREF_NAME, 0);
        if (sharedPreferences != null) {
            // Today is formatted as yyyy-MM-dd in the default locale, so only a change of local
            // calendar date counts; a missing stored date (null) never equals today, so the first
            // call also clears and stamps the file.
            String today = this.dateFormat.format(new Date());
            if (!Intrinsics.areEqual(sharedPreferences.getString(KEY_COUNT_DATE, null), today)) {
                // The editor applies clear() before the new date is put, so after a day change
                // only the date key remains; commit() writes synchronously.
                sharedPreferences.edit().clear().putString(KEY_COUNT_DATE, today).commit();
            }
        }
    }
}
