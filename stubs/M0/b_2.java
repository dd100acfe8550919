package M0;

/* Stand-in for material-dialogs' invalidate-dividers lambda (R8-renamed M0.b_2): g(top, bottom) shows the dialog's dividers. */
public final class b_2 {

   public final int arity;
   public final int kind;
   public final C0.c_2 dialog;

   public b_2(int arity, int kind, C0.c_2 dialog) {
      this.arity = arity;
      this.kind = kind;
      this.dialog = dialog;
   }

   public Object g(Object showTop, Object showBottom) {
      dialog.h.b((Boolean) showTop, (Boolean) showBottom);
      return kotlin.Unit.INSTANCE;
   }
}
