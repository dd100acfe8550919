package K0;

/* Stand-in for material-dialogs' input length check (R8-renamed K0.a_2): i(text) enables the positive button only for a
 * text within the maximum length, and not empty unless empty input is allowed. */
public final class a_2 {

   public final C0.c_2 dialog;
   public final boolean allowEmpty;
   public final Integer maxLength;

   public a_2(C0.c_2 dialog, boolean allowEmpty, Integer maxLength) {
      this.dialog = dialog;
      this.allowEmpty = allowEmpty;
      this.maxLength = maxLength;
   }

   public Object i(Object text) {
      int length = text == null ? 0 : ((CharSequence) text).length();
      boolean ok = (allowEmpty || length > 0) && (maxLength == null || length <= maxLength);
      R0.a_2.E(dialog, ok);
      return kotlin.Unit.INSTANCE;
   }
}
