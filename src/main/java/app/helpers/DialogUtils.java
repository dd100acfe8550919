package app.helpers;

import android.widget.TimePicker;

import java.util.Calendar;

import app.dialog.BottomSheet;
import h6.a_2;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import lazy.LazyValue;

/**
 * Helpers of the time picker sheet, lazy singletons and the undeliverable-error hook.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** A synchronized lazy value created by factory on first access. */
    public static LazyValue create(a_2 factory) {
        return new LazyValue(factory);
    }

    /** Today at the picker's hour and minute, seconds cleared. */
    public static Calendar getPickerTime(TimePicker picker) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, picker.getHour());
        calendar.set(Calendar.MINUTE, picker.getMinute());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /** Hands an error nobody can receive to the global RxJava error handler. */
    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    /** Enables or disables the sheet's positive button. */
    public static void setEnabledState(BottomSheet dialog, boolean enabled) {
        dialog.h.getButtonsLayout().getActionButtons()[0].setEnabled(enabled);
    }
}
