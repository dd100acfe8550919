/*
 * Creates its check box and three hidden buttons in code, taking the dialog in the constructor,
 * whereas the library's layout is inflated from XML and has its dialog set afterwards.
 */
package com.afollestad.materialdialogs.internal.button;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.ArrayList;

/* Stand-in for com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout: the positive, negative and neutral buttons
 * (right to left) and the check box prompt. A tap calls that button's listeners with the dialog, hands a single-choice
 * selection to its callback on positive, then dismisses when auto-dismiss is on. */
public class DialogActionButtonLayout extends LinearLayout {

   private final C0.c_2 dialog;
   private final DialogActionButton[] actionButtons = new DialogActionButton[3];
   private final CheckBox checkBoxPrompt;

   public DialogActionButtonLayout(Context context, C0.c_2 dialog) {
      super(context);
      this.dialog = dialog;
      setOrientation(HORIZONTAL);
      setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
      checkBoxPrompt = new CheckBox(context);
      checkBoxPrompt.setVisibility(GONE);
      addView(checkBoxPrompt);
      // Buttons just line up at the end, with no stacking measure as in the library.
      for (int which : new int[]{2, 1, 0}) {
         DialogActionButton button = new DialogActionButton(context);
         button.setVisibility(GONE);
         final int index = which;
         button.setOnClickListener(v -> onActionButtonClicked(index));
         actionButtons[which] = button;
         addView(button);
      }
   }

   private void onActionButtonClicked(int which) {
      ArrayList<Object> listeners = which == 0 ? dialog.k : which == 1 ? dialog.l : dialog.m;
      R0.a_2.u(listeners, dialog);
      if (which == 0) {
         Object adapter = U3.b_2.p(dialog);
         if (adapter instanceof M0.e_2) {
            ((M0.e_2) adapter).deliverSelection();
         }
      }
      if (dialog.b) {
         dialog.dismiss();
      }
   }

   public C0.c_2 getDialog() {
      return dialog;
   }

   public DialogActionButton[] getActionButtons() {
      return actionButtons;
   }

   public DialogActionButton[] getVisibleButtons() {
      ArrayList<DialogActionButton> visible = new ArrayList<>();
      for (DialogActionButton button : actionButtons) {
         if (button.getVisibility() == View.VISIBLE) {
            visible.add(button);
         }
      }
      return visible.toArray(new DialogActionButton[0]);
   }

   public CheckBox getCheckBoxPrompt() {
      return checkBoxPrompt;
   }
}
