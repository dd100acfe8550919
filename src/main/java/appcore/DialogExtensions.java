/*
 * Walks the dialog's view tree depth-first from dialog.view and collects each action button in the
 * order it is reached; lookup by number, the visibility check and enabling each rescan the tree,
 * so nothing is kept between calls.
 */
package appcore;

import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;

import dialog.DialogState;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and enables a dialog's action buttons. Buttons are numbered 1 (positive), 2 (negative)
 * and 3 (neutral), in the order the dialog's button bar holds them.
 */
public final class DialogExtensions {
    private DialogExtensions() {
    }

    public static DialogActionButton getActionButton(DialogState dialog, int which) {
        List<DialogActionButton> buttons = actionButtons(dialog);
        // Number 1 maps to index 0; a number outside 1 to the count found (0, or 4 when three
        // buttons are found) gives null instead of throwing.
        int index = which - 1;
        if (index < 0 || index >= buttons.size()) {
            return null;
        }
        return buttons.get(index);
    }

    /**
     * True when at least one action button is shown.
     */
    public static boolean hasActionButtons(DialogState dialog) {
        for (DialogActionButton button : actionButtons(dialog)) {
            if (button.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    public static void setPositiveEnabled(DialogState dialog, boolean enabled) {
        // Does nothing when no first button is found.
        DialogActionButton button = getActionButton(dialog, 1);
        if (button != null) {
            button.setEnabled(enabled);
        }
    }

    private static List<DialogActionButton> actionButtons(DialogState dialog) {
        ArrayList<DialogActionButton> found = new ArrayList<>();
        // A root that is not a View, null included, yields an empty list.
        Object root = dialog.view;
        if (root instanceof View) {
            collect((View) root, found);
        }
        return found;
    }

    private static void collect(View view, List<DialogActionButton> found) {
        if (view instanceof DialogActionButton) {
            found.add((DialogActionButton) view);
            // A button's own children are not searched.
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }
}
