/*
 * A click handler for a StepButton that subtracts the button's precision from its number in mode 0
 * and adds it in any other mode. It then fires the value-change handler only when the value
 * actually changed.
 */
package app.stepper;

import android.view.View;

import com.ou.android.customui.button.StepButton;

public final class StepClickListener implements View.OnClickListener {
    public final int mode;
    public final StepButton stepButton;

    public StepClickListener(final StepButton stepButton, final int mode) {
        this.mode = mode;
        this.stepButton = stepButton;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
            {
                stepButton.setNumber(stepButton.number - stepButton.precision);
                // The callback depends on previousNumber differing from the new number, so a
                // setNumber call that leaves the value as it was fires nothing. A null handler is
                // skipped.
                if (stepButton.previousNumber != stepButton.number
                        && stepButton.onValueChangedHandler != null) {
                    stepButton.onValueChangedHandler.apply(stepButton);
                }
                break;
            }
            default:
            {
                stepButton.setNumber(stepButton.number + stepButton.precision);
                if (stepButton.previousNumber != stepButton.number
                        && stepButton.onValueChangedHandler != null) {
                    stepButton.onValueChangedHandler.apply(stepButton);
                }
                break;
            }
        }
    }
}
