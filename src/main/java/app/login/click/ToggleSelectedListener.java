/*
 * Flips the selected state of the clicked view's parent when that parent is an IconTextButton, and
 * does nothing otherwise.
 */
package app.login.click;

import android.view.View;
import android.view.ViewParent;

import com.ou.android.customui.button.IconTextButton;

public final class ToggleSelectedListener implements View.OnClickListener {
    /**
     * Chooses a branch in onClick, but the three branches (0, 1 and any other value) do the same
     * thing, so every mode toggles the parent the same way.
     */
    public final int mode;

    public ToggleSelectedListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
               ViewParent parent = view.getParent();

               // A parent that is null or not an IconTextButton yields null here, and the click is
               // ignored. Each click inverts the state, so two clicks restore it.
               IconTextButton buttonParent0 =  (IconTextButton) (parent instanceof IconTextButton ? parent : null);
               if (buttonParent0 != null) {
                   buttonParent0.setSelected(!buttonParent0.isSelected());
               }
               break;
            case 1:
                ViewParent parent1 = view.getParent();

                IconTextButton buttonParent1 = (IconTextButton) (parent1 instanceof IconTextButton ? parent1 : null);
                if (buttonParent1 != null) {
                    buttonParent1.setSelected(!buttonParent1.isSelected());
                    break;
                }
               break;
            default:
                ViewParent parent2 = view.getParent();
                IconTextButton buttonParent2 = (IconTextButton) (parent2 instanceof IconTextButton ? parent2 : null);
                if (buttonParent2 != null) {
                    buttonParent2.setSelected(!buttonParent2.isSelected());
                    return;
                }
        }
    }
}
