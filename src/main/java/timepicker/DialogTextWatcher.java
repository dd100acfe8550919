package timepicker;

import android.widget.TimePicker;

import java.util.Calendar;

import dialog.DialogState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The positive button of a picker dialog. kind 0 (the time picker) reads the time shown in the
 * dialog's TimePicker (id time_picker), today at that hour and minute with no seconds, and hands
 * the dialog and that time to onConfirm.
 */
public final class DialogTextWatcher implements Function1<Object, Unit> {
    public final DialogState dialog;
    public final int kind;
    public final Object onConfirm;

    public DialogTextWatcher(DialogState dialog, int kind, Object onConfirm) {
        this.dialog = dialog;
        this.kind = kind;
        this.onConfirm = onConfirm;
    }

    @Override
    public Unit invoke(Object clicked) {
        TimePicker picker = (TimePicker) dialog.findViewById(2131296534);
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, picker.getHour());
        time.set(Calendar.MINUTE, picker.getMinute());
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        ((Function2) onConfirm).invoke(clicked, time);
        return Unit.INSTANCE;
    }
}
