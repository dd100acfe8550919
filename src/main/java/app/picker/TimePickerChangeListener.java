/*
 * Listens for time changes on a time picker and, on every change, marks the given bottom sheet as
 * enabled through DialogUtils.setEnabledState.
 */
package app.picker;

import app.dialog.BottomSheet;
import app.helpers.DialogUtils;

import android.widget.TimePicker;

import java.util.Calendar;

public final class TimePickerChangeListener implements TimePicker.OnTimeChangedListener {
    public final TimePicker timePicker;
    public final BottomSheet callback;

    /**
     * Both references are kept as given; the stored timePicker is the one read on change, not the
     * view passed to onTimeChanged.
     */
    public TimePickerChangeListener(final TimePicker timePicker, final BottomSheet callback) {
        this.timePicker = timePicker;
        this.callback = callback;
    }

    @Override
    public void onTimeChanged(final TimePicker view, final int hourOfDay, final int minute) {
        // the picked and the current time are read, but the button is always enabled
        final Calendar now = Calendar.getInstance();
        DialogUtils.getPickerTime(this.timePicker).getTimeInMillis();
        now.getTimeInMillis();
        DialogUtils.setEnabledState(this.callback, true);
    }
}
