package callbacks;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Takes a picked value from a dialog. kind 1 (the reminder time picker) gets the dialog and the
 * picked time and hands the hour (0-23) and the minute on to callback.
 */
public final class ColorPickerCallback implements Function2<Object, Object, Unit> {
    public final int kind;
    public final Object callback;

    public ColorPickerCallback(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Object dialog, Object picked) {
        Calendar time = (Calendar) picked;
        ((Function2) callback).invoke(time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
        return Unit.INSTANCE;
    }
}
