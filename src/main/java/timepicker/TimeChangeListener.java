package timepicker;

import android.widget.TimePicker;

import dialog.DialogState;

/**
 * Keeps the time dialog's positive button enabled whenever the picked hour or minute changes, so
 * any time can be confirmed.
 */
public final class TimeChangeListener implements TimePicker.OnTimeChangedListener {
    public final TimePicker picker;
    public final DialogState dialog;

    public TimeChangeListener(TimePicker picker, DialogState dialog) {
        this.picker = picker;
        this.dialog = dialog;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        dialog.view.getButtonsLayout().getActionButtons()[0].setEnabled(true);
    }
}
