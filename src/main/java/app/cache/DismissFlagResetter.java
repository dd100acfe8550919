/*
 * Clears a dialog-showing flag when a dialog is dismissed, so code that checks the flag can show
 * another dialog later; the mode chosen at construction decides which flag.
 */
package app.cache;

import android.content.DialogInterface;

import app.util2.CommonHelpers;

public final class DismissFlagResetter implements DialogInterface.OnDismissListener {
    public final int mode;

    public DismissFlagResetter(int mode) {
        this.mode = mode;

    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        // Mode 0 clears the upgrade-prompt flag, modes 1 to 4 all clear the shared CommonHelpers
        // flag, and any other mode does nothing.
        switch (mode) {
            case 0: {ForegroundActivityTracker.upgradePromptShowing = false;break;}
            case 1: {CommonHelpers.isDialogShowing = false;break;}
            case 2: {CommonHelpers.isDialogShowing = false;break;}
            case 3: {CommonHelpers.isDialogShowing = false;break;}
            case 4: {CommonHelpers.isDialogShowing = false;break;}
            default: {
                break;
            }
        }
    }
}
