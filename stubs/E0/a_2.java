package E0;

import android.content.DialogInterface;

/* Stand-in for material-dialogs' on-show lambda (R8-renamed E0.a_2): on show, calls the dialog's show listeners. */
public final class a_2 implements DialogInterface.OnShowListener {

   public final C0.c_2 dialog;
   public final int kind;

   public a_2(C0.c_2 dialog, int kind) {
      this.dialog = dialog;
      this.kind = kind;
   }

   @Override
   public void onShow(DialogInterface shown) {
      R0.a_2.u(dialog.j, dialog);
   }
}
