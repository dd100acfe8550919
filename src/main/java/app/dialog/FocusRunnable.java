/*
 * Requests focus on the stored dialog action button when run. Case 0 and every other mode value
 * take the same path, so mode changes nothing.
 */
package app.dialog;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;

public final class FocusRunnable implements Runnable {
   public final int mode;
   public final DialogActionButton button;

   public FocusRunnable(DialogActionButton button, int mode) {
      this.mode = mode;
      this.button = button;
   }

   public final void run() {
      switch(this.mode) {
      case 0:
      default:
         this.button.requestFocus();
      }
   }
}
