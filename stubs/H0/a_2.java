package H0;

import android.view.WindowManager;

/* Stand-in for material-dialogs' input pre-show lambda (R8-renamed H0.a_2): before showing, asks for the soft keyboard. */
public final class a_2 implements h6.l_2 {

   public final C0.c_2 dialog;
   public final int kind;

   public a_2(C0.c_2 dialog, int kind) {
      this.dialog = dialog;
      this.kind = kind;
   }

   @Override
   public Object i(Object shown) {
      if (dialog.getWindow() != null) {
         dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
      }
      return kotlin.Unit.INSTANCE;
   }
}
