/*
 * Flips the selected state of the IconTextButton that directly contains the clicked view, letting
 * a child view act as that button's toggle. Every action code takes the same path, and when the
 * direct parent is not an IconTextButton, null included, the click does nothing.
 */
package app.login.listener;

import android.view.View;
import android.view.ViewParent;

import com.ou.android.customui.button.IconTextButton;

public final class ToggleSelectListener implements View.OnClickListener {
   // Selects which click action this listener performs.
   public final int action;

   public ToggleSelectListener(int action) {
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      IconTextButton button;
      switch (this.action) {
         case 0:
            // Only the immediate parent is checked, so a view nested two levels inside the button
            // toggles nothing.
            ViewParent parent = view.getParent();
            if (parent instanceof IconTextButton) {
               button = (IconTextButton) parent;
            } else {
               button = null;
            }

            if (button != null) {
               // Each click inverts the state, so two clicks restore the original selection.
               button.setSelected(!button.isSelected());
            }
            return;
         case 1:
            ViewParent parentView = view.getParent();
            if (parentView instanceof IconTextButton) {
               button = (IconTextButton) parentView;
            } else {
               button = null;
            }

            if (button != null) {
               button.setSelected(!button.isSelected());
            }
            return;
         default:
            ViewParent container = view.getParent();
            if (container instanceof IconTextButton) {
               button = (IconTextButton) container;
            } else {
               button = null;
            }

            if (button != null) {
               button.setSelected(!button.isSelected());
            }
            return;
      }
   }
}
